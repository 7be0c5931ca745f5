/*
 * Thrown projectile whose single own step is setting its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityThrown;
import dangerzone.world.World;

public class ThrownLaserball extends EntityThrown
{
	public ThrownLaserball(World w)
	{
		super(w);
		uniquename="OreSpawn:ThrownLaserball";
	}
}
