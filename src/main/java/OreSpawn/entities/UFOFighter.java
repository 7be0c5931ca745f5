/*
 * Hostile EntityLiving, 1.5 by 1.5 in size, with 20 health and 5 attack damage. Its uniquename
 * contains a space, OreSpawn:UFO Fighter, so lookups must match it exactly.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

/**
 * Small craft a UFO releases; it fights back against whoever hurts it.
 */
public class UFOFighter extends EntityLiving
{
	public UFOFighter(World w)
	{
		super(w);
		uniquename="OreSpawn:UFO Fighter";
		height=1.5f;
		width=1.5f;
		setMaxHealth(20f);
		setHealth(20f);
		setAttackDamage(5f);
		enable_hostile=true;
	}
}
