/*
 * Thrown projectile that adds nothing but its uniquename to EntityThrown.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityThrown;
import dangerzone.world.World;

public class ThrownWaterball extends EntityThrown
{
	public ThrownWaterball(World w)
	{
		super(w);
		uniquename="OreSpawn:ThrownWaterball";
	}
}
