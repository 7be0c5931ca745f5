/*
 * Hostile EntityLiving with a 0.5 by 0.5 box, 5 maximum and starting health, and 2 attack damage,
 * all set in its constructor.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

/**
 * Small bug a JumpyBug summons; it goes for whoever is set as its hurtMe.
 */
public class SpitBug extends EntityLiving
{
	public SpitBug(World w)
	{
		super(w);
		uniquename="OreSpawn:SpitBug";
		height=0.5f;
		width=0.5f;
		setMaxHealth(5f);
		setHealth(5f);
		setAttackDamage(2f);
		enable_hostile=true;
	}
}
