/*
 * Plain EntityLiving that sets only its uniquename; all other behavior is inherited.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class RoboPounder extends EntityLiving
{
	public RoboPounder(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboPounder";
	}
}
