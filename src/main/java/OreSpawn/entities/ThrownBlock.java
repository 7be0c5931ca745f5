/*
 * Thrown projectile that only sets its uniquename on top of EntityThrown.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityThrown;
import dangerzone.world.World;

public class ThrownBlock extends EntityThrown
{
	public ThrownBlock(World w)
	{
		super(w);
		uniquename="OreSpawn:ThrownBlock";
	}
}
