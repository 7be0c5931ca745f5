package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

/**
 * Huge, slow fighter. Any hit is heavy at 50 damage.
 */
public class WoolyMammoth extends EntityLiving {

	public WoolyMammoth(World w) {
		super(w);

		// lets define the sizes
		maxrenderdist = 200;
		height = 8.5F;
		width = 5F;

		uniquename = "OreSpawn:WoolyMammoth";
		moveSpeed = 0.22F;
		setMaxHealth(650F);
		setHealth(650F);

		setDefense(2F);
		setAttackDamage(50F); // when they do hit you're toasted.

		searchDistance = 24.0F;
		attackRange = 4.5F;
		/*
		 * These limit the frequency at which this mob can move. Higher values mean less frequent movement to go with the slow speed.
		 */
		movefrequency = 95;

		setExperience(960); // what it's worth to kill this

		canSwim = true;

		// some useful and common variables and what they do:
		daytimespawn = true;
		daytimedespawn = false;
		nighttimespawn = false;
		nighttimedespawn = true;
		// temperament: 1 is always fight back
		temperament = 1;
		// enable defending: fight back
		enable_hostile = true;

		// mammoths take part in tower defense
		tower_defense_enable = true;

	}

	@Override
	public void init() {
		// jumpstrength is set after super.init so that this value replaces the one the base init
		// sets.
		super.init();
		jumpstrength = 0.45000002F;
	}
	
	@Override
	public String getLivingSound() {
		// All four living sounds are equally likely.
		int which = world.rand.nextInt(4);
		if (which == 3) {
			return "OreSpawn:Mammoth_living4";
		} else if (which == 2) {
			return "OreSpawn:Mammoth_living3";
		} else if (which == 1) {
			return "OreSpawn:Mammoth_living2";
		} else {
			return "OreSpawn:Mammoth_living1";
		}
	}

	@Override
	public String getHurtSound() {
		int which = world.rand.nextInt(2);
		if (which == 1) {
			return "OreSpawn:Mammoth_hit2";
		} else {
			return "OreSpawn:Mammoth_hit1";
		}
	}

	@Override
	public String getDeathSound() {
		return "OreSpawn:Mammoth_death";
	}

	@Override
	public void doDeathDrops() {
		// 7 to 16 meat and separately 7 to 16 bones. The trophy drops half the time.
		int howmany = 7 + world.rand.nextInt(10);
		for (int i = 0; i < howmany; i++) {
			Utils.doDropRand(world, 0, Items.moosemeat.itemID, 2F, dimension, posx, posy, posz);
		}
		howmany = 7 + world.rand.nextInt(10);
		for (int i = 0; i < howmany; i++) {
			Utils.doDropRand(world, 0, Items.moosebone.itemID, 2F, dimension, posx, posy, posz);
		}
		// 50% chance for trophy
		if (world.rand.nextInt(2) == 1) {
			Utils.doDropRand(world, 0, OreSpawnMain.trophywoolymammoth.itemID, 1F, dimension, posx, posy, posz);
		}
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		/*
		 * This method tells us if an entity is a potential target.
		 */
		// don't attack own type!
		if (isIgnorable(e)) {
			return false;
		}
		// Other mammoths are excluded before the temperament check, so mammoths never fight each
		// other.
		if (e instanceof WoolyMammoth) {
			return false;
		}
		if (e.temperament == 1) {
			if (CanProbablySeeEntity(e)) {
				return true;
			}
		}
		if (e instanceof Player) {
			if (CanProbablySeeEntity(e)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Texture getTexture() {
		if (texture == null) {
			texture = TextureMapper.getTexture("orespawnres/skins/WoollyMammothtexture.png");
		}
		return texture;
	}

}
