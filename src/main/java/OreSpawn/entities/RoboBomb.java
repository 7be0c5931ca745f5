/*
 * Plain EntityLiving that sets only its uniquename; all else is inherited.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class RoboBomb extends EntityLiving
{
	public RoboBomb(World w)
	{
		super(w);
		uniquename="OreSpawn:RoboBomb";
	}
}
