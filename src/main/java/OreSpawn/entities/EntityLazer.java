/*
 * Thrown projectile that sets its uniquename and carries one extra Entity field, thrower2, which
 * starts null.
 */
package OreSpawn.entities;

import dangerzone.entities.Entity;
import dangerzone.entities.EntityThrown;
import dangerzone.world.World;

public class EntityLazer extends EntityThrown
{
	public Entity thrower2 = null;

	public EntityLazer(World w)
	{
		super(w);
		uniquename="OreSpawn:EntityLazer";
	}
}
