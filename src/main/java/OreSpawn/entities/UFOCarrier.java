/*
 * Hostile EntityLiving, 3 by 3 in size, with 60 health and 10 attack damage. Its uniquename
 * contains a space, OreSpawn:UFO Carrier, so lookups must use that exact spelling.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

/**
 * Larger craft a UFO releases; it fights back against whoever hurts it.
 */
public class UFOCarrier extends EntityLiving
{
	public UFOCarrier(World w)
	{
		super(w);
		uniquename="OreSpawn:UFO Carrier";
		height=3.0f;
		width=3.0f;
		setMaxHealth(60f);
		setHealth(60f);
		setAttackDamage(10f);
		enable_hostile=true;
	}
}
