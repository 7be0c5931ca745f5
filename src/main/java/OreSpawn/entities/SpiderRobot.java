/*
 * Bare EntityLiving that sets only its uniquename, OreSpawn:SpiderRobot, for name lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class SpiderRobot extends EntityLiving
{
	public SpiderRobot(World w)
	{
		super(w);
		uniquename="OreSpawn:SpiderRobot";
	}
}
