package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.particles.Particle;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

/**
 * Passive swimmer that keeps to liquid and sprays a spout on the client.
 */
public class Whale extends EntityLiving {

	public int spoutcounter = 0;
	
	public Whale(World w) {
		super(w);
		maxrenderdist = 190;
		height = 2.45F;
		width = 3.75F;

		uniquename = "OreSpawn:Whale";
		moveSpeed = 0.215F;
		setMaxHealth(100F);
		setHealth(100F);

		setDefense(1F);
		setAttackDamage(0F); // they aren't attackers

		/*
		 * These limit the frequency at which this mob can move. Higher values mean less frequent movement to go with the slow speed.
		 */
		movefrequency = 55;

		setExperience(35); // what it's worth to kill this
		swimoffset = -2.00F;
		canSwim = true;
		takesFallDamage = true;
		canBreateUnderWater = true;
		if(w!=null) {
			// A random start spreads spout timing so that nearby whales do not spout together.
			spoutcounter = w.rand.nextInt(1000);
		}

		// liquid only so it can swim deep rather than run onto the land
		targetLiquidOnly = true;
		
		// True if this entity will spawn during the day
		daytimespawn = true;

		// True if this entity will despawn during the day if alone
		daytimedespawn = true;

		// True if this entity will spawn at night
		nighttimespawn = false;

		// True if this entity will despawn at night if alone
		nighttimedespawn = true;

		enableBreeding(10);
		findbuddydistance = 16;
		findbuddyfrequency = 6;
		
		// whales look for water when stranded
		enable_findfoodblock = true;
		foodblockfreq = 5;
		foodblockdistxz = 16;
		foodblockdisty = 5;
		foodblockheal = 0;
		foodblockdisteat = 0;
		fooddaytimeonly = false;
	}

	@Override
	public void doEntityAction(float deltaT) {
		// BABIES follow other whales
		enable_buddy = isBaby();

		// Water-seeking is updated after the base logic, so the change takes effect on the next
		// update. The constructor enables it, so a whale spawned on land searches right away.
		super.doEntityAction(deltaT);

		if(!getInLiquid()) {
			enable_findfoodblock = true;
		} else {
			enable_findfoodblock = false;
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
	// no give bonus for tameness
	@Override
	public void doEatFoodAction(int d, int x, int y, int z) {

	}

	// whales stay together
	@Override
	public boolean isBuddy(Entity e) {
		if (e instanceof Whale) {
			return true;
		}
		return false;
	}

	// whales breed with fish or crystal apples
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
	
	// client side: periodically spray a water spout
	@Override
	public void update(float deltaT) {
		if(!world.isServer) {
			spoutcounter++;
			// Counter values 251 to 299 of every 300 updates spray, which is 49 updates per cycle
			// with 1 to 5 rising particles each.
			if(spoutcounter%300>250) {
				int howmany = 1+world.rand.nextInt(5);
				for(int i=0;i<howmany;i++) {
					Particle eb = world.createParticleByName("DangerZone:ParticleRain", dimension, posx , posy+1.0, posz );
					if(eb!=null) {
						eb.motiony = 0.25f;
						// The difference of two uniform floats gives a small sideways drift
						// between -0.02 and 0.02, centred on 0.
						eb.motionx = (world.rand.nextFloat()-world.rand.nextFloat()) * 0.02f;
						eb.motionz = (world.rand.nextFloat()-world.rand.nextFloat()) * 0.02f;
						world.spawnParticleInWorld(eb);

					}
				}				
			}
		}
		super.update(deltaT);
	}
	
	////////////////////////////////////////////////////////////////////
	// sounds and death
	// ////////////////////////////////////////////////////////////////

	@Override
	public String getLivingSound() {
		// Calls out only half the time.
		if(world.rand.nextBoolean()) {
			return null;
		} 
		return "DangerZone:big_splash";
	}

	@Override
	public String getHurtSound() {
		return "DangerZone:little_splat";
	}

	@Override
	public String getDeathSound() {
		return "DangerZone:big_splat";
	}

	@Override
	public void doDeathDrops() {
		// 1 in 6 chance for trophy 
		if (world.rand.nextInt(6) == 1) {
			Utils.doDropRand(world, 0, OreSpawnMain.trophywhale.itemID, 1F, dimension, posx, posy, posz);
		}		

		int howmany = 10+world.rand.nextInt(10);
		for (int i = 0; i < howmany; i++) {
			Utils.doDropRand(world, 0, Items.fishmeat.itemID, 4.5F, dimension, posx, posy, posz);
		}
	}

	@Override
	public Texture getTexture() {
		if (texture == null) {
			texture = TextureMapper.getTexture("orespawnres/skins/Whaletexture.png");
		}
		return texture;
	}

}
