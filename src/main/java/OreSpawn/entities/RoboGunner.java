/*
 * Bare EntityLiving that adds nothing beyond its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class RoboGunner extends EntityLiving
{
	public RoboGunner(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboGunner";
	}
}
