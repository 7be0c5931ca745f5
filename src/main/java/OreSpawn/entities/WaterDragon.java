package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

/**
 * Boss dragon that lives in water: it seeks water when stranded, swims faster and heals while
 * submerged, and has a ranged waterball attack.
 */
public class WaterDragon extends EntityLivingDragon {

	public WaterDragon(World w) {
		super(w);

		// lets define the sizes
		maxrenderdist = 180;
		
		uniquename = "OreSpawn:WaterDragon";
		moveSpeed = 0.31F;
		/*
		 * These limit the frequency at which this mob can move. Higher values mean less frequent movement to go with the slow speed.
		 */
		movefrequency = 55;
		canSwim = true;
		canBreateUnderWater = true;
		swimoffset = -2.25F;
		setExperience(200); // what it's worth to kill this
		height = 2.25F;
		width = 1.95F;
		setMaxHealth(300F);
		setHealth(300F);
		setDefense(2.5F);
		setAttackDamage(35F);
		searchDistance = 30.0F;
		attackRange = 3.0F;
		isImmuneToFire = true;

		// some useful and common variables and what they do:
		// temperament: 1 is always fight back
		temperament = 1;

		// enable defending: fight back
		enable_hostile = true;

		// True if this entity will spawn during the day
		daytimespawn = true;

		// True if this entity will despawn during the day if alone
		daytimedespawn = false;

		// True if this entity will spawn at night
		nighttimespawn = false;

		// True if this entity will despawn at night if alone
		nighttimedespawn = true;

		tower_defense_enable = true; // this dragon will help protect you if you are under a dragon tower

		// findfood: these dragons look for water when on land
		enable_findfoodblock = true;
		foodblockfreq = 10;
		foodblockdistxz = 16;
		foodblockdisty = 5;
		foodblockheal = 0;
		foodblockdisteat = 0;
		fooddaytimeonly = false;

		// breeding
		enableBreeding(10);

		// taming
		enableTaming(20);

		// find buddies
		findbuddydistance = 16;
		findbuddyfrequency = 6;

	}

	@Override
	public boolean isBuddy(Entity e) {
		// Only adults count as buddies, so babies (the only ones with buddy-following on) follow
		// grown dragons and never each other.
		if (e instanceof WaterDragon) {
			if (!e.isBaby()) {
				return true;
			}
		}
		return false;
	}

	// water dragons breed with fish or crystal apples
	@Override
	public boolean isBreedingFoodForMe(int bid, int iid) {
		if (iid == Items.fishmeat.itemID) {
			return true;
		}
		if (iid == OreSpawnMain.crystalapple.itemID) {
			return true;
		}
		return false;
	}

	@Override
	public void doEntityAction(float deltaT) {

		// babies follow adults; in water it swims fast, slowly heals and stops looking for water
		enable_buddy = enable_buddy_nearest = isBaby();
		// Speed and water-seeking are reset on every update from the current medium, before the
		// base logic runs, so this tick's movement uses them.
		if(getInLiquid()) {
			moveSpeed = 0.76F;
			enable_findfoodblock = false;
			// 1 in 20 chance per update, so on average 1 health per 20 updates while in liquid.
			if(world.rand.nextInt(20)==1) {
				heal(1.0f);
			}
		} else {
			moveSpeed = 0.32F;
			enable_findfoodblock = true;
		}
		super.doEntityAction(deltaT);
	}

	@Override
	public void doDistanceAttack(Entity victim) {
		if (world.isServer) {
			// The spawn point is one body width out along the head's facing, 4/5 of the height up.
			// With yaw 0 and pitch 0 that is posz + 1.95, and for a height of 2.25 it is posy +
			// 1.8.
			ThrownWaterball e = (ThrownWaterball) world.createEntityByName("OreSpawn:ThrownWaterball", dimension, posx + (float) Math.sin(Math.toRadians(rotation_yaw_head)) * width * (float) Math.cos(Math.toRadians(rotation_pitch_head)), posy + getHeight() * 4.0F / 5.0F - (float) Math.sin(Math.toRadians(rotation_pitch_head)) * width, posz + (float) Math.cos(Math.toRadians(rotation_yaw_head)) * width
					* (float) Math.cos(Math.toRadians(rotation_pitch_head)));
			if (e != null) {
				e.init();
				e.setBID(0);
				e.setIID(OreSpawnMain.waterball.itemID);
				e.thrower = this;
				// The direction is a unit vector (sin yaw·cos pitch, -sin pitch, cos yaw·cos
				// pitch), so 4.5 is the whole speed. Positive pitch aims downward.
				e.setDirectionAndVelocity((float) Math.sin(Math.toRadians(rotation_yaw_head)) * (float) Math.cos(Math.toRadians(rotation_pitch_head)), -(float) Math.sin(Math.toRadians(rotation_pitch_head)), (float) Math.cos(Math.toRadians(rotation_yaw_head)) * (float) Math.cos(Math.toRadians(rotation_pitch_head)), 4.5F, 0.2F);
				/*
				 * 4.5F is the "velocity", 0.2F is the ballistic error, which randomly adjusts the velocity. This makes shots inaccurate.
				 */
				world.spawnEntityInWorld(e);
			}
			// The sound plays even if the waterball could not be created. Pitch ranges from 0.7 to
			// 1.3.
			world.playSound("DangerZone:bow", dimension, posx, posy + getHeight(), posz, 0.5F, 1.0f + (world.rand.nextFloat() - world.rand.nextFloat()) * 0.3F);
		}
	}

	////////////////////////////////////////////////////////////////////
	// Handle Targeting of other items to attack and breed
	// ////////////////////////////////////////////////////////////////

	// water is the "food" block it seeks
	@Override
	public boolean isFoodBlock(int bid) {
		if (bid == Blocks.water.blockID) {
			return true;
		}
		if (bid == Blocks.waterstatic.blockID) {
			return true;
		}

		return false;
	}

	// can this eat fish?
	@Override
	public boolean isFoodItem(int iid) {
		if (iid == Items.fishmeat.itemID) {
			return true;
		}
		return false;
	}

	// no give bonus for tameness
	@Override
	public void doEatFoodAction(int d, int x, int y, int z) {

	}

	////////////////////////////////////////////////////////////////////
	// sounds and death
	// ////////////////////////////////////////////////////////////////

	@Override
	public String getLivingSound() {
		if (world.rand.nextBoolean()) {
			// Makes a splash only when in liquid, and then only half the time. Otherwise it
			// returns null.
			if (getInLiquid()) {
				return "DangerZone:little_splash";
			}
		}
		return null;
	}

	@Override
	public String getHurtSound() {
		int which = world.rand.nextInt(3);
		if (which == 0) {
			return "OreSpawn:waterdragon_hurt1";
		} else if (which == 1) {
			return "OreSpawn:waterdragon_hurt2";
		} else {
			return "OreSpawn:waterdragon_hurt3";
		}
	}

	@Override
	public String getDeathSound() {
		return "OreSpawn:waterdragon_death";
	}

	@Override
	public void doDeathDrops() {
		// Drops 5 to 9 fish meat, always one scale, and a trophy 1 time in 10.
		int howmany = 5 + world.rand.nextInt(5);
		for (int i = 0; i < howmany; i++) {
			Utils.doDropRand(world, 0, Items.fishmeat.itemID, 3F, dimension, posx, posy, posz);
		}
		Utils.doDropRand(world, 0, OreSpawnMain.waterdragonscale.itemID, 1F, dimension, posx, posy, posz);
		if (world.rand.nextInt(10) == 1) {
			Utils.doDropRand(world, 0, OreSpawnMain.trophywaterdragon.itemID, 1F, dimension, posx, posy, posz);
		}
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		/*
		 * This method tells us if an entity is a potential target.
		 */
		// don't attack other dragons in general!
		if (isIgnorable(e)) {
			return false;
		}
		// Dragons are rejected before the temperament check, so even a fight-back dragon is never
		// targeted.
		if (e instanceof EntityLivingDragon) {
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
			texture = TextureMapper.getTexture("orespawnres/skins/WaterDragontexture.png");
		}
		return texture;
	}

	// this is a boss class for displays
	@Override
	public boolean isBoss() {
		return true;
	}

	@Override
	public String getBossName() {
		return "Water Dragon";
	}

}
