/*
 * Bare EntityLiving whose only own setting is its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Girlfriend extends EntityLiving
{
	public Girlfriend(World w)
	{
		super(w);
		uniquename="OreSpawn:Girlfriend";
	}
}
