/*
 * Plain EntityLiving that sets only its uniquename; everything else comes from EntityLiving.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class RoboWarrior extends EntityLiving
{
	public RoboWarrior(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboWarrior";
	}
}
