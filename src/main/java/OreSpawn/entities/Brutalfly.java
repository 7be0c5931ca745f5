/*
 * Bare EntityLiving that adds nothing but its uniquename for name lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Brutalfly extends EntityLiving
{
	public Brutalfly(World w)
	{
		super(w);
		uniquename="OreSpawn:Brutalfly";
	}
}
