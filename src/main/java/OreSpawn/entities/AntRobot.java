/*
 * Plain EntityLiving that sets only its uniquename, the key used for lookup by name.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class AntRobot extends EntityLiving
{
	public AntRobot(World w)
	{
		super(w);
		uniquename="OreSpawn:AntRobot";
	}
}
