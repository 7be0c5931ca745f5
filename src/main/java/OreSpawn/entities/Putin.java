/*
 * Bare EntityLiving whose only own step is setting its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Putin extends EntityLiving
{
	public Putin(World w)
	{
		super(w);
		uniquename="OreSpawn:Putin";
	}
}
