/*
 * Abstract and sets no uniquename, so it is never made directly, and it does not appear in the
 * registration list.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

/**
 * Base of the mod's dragons; other creatures spare or treat them apart by this type.
 */
public abstract class EntityLivingDragon extends EntityLiving
{
	public EntityLivingDragon(World w)
	{
		super(w);
	}
}
