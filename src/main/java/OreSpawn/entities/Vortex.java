/*
 * Bare EntityLiving whose only own setting is its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Vortex extends EntityLiving
{
	public Vortex(World w)
	{
		super(w);
		uniquename="OreSpawn:Vortex";
	}
}
