/*
 * Bare EntityLiving whose single own setting is its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class RoboSniper extends EntityLiving
{
	public RoboSniper(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboSniper";
	}
}
