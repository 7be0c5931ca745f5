package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.DangerZone;
import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

/**
 * Harmless critter that flees players. Each one is a weasel, ferret or otter variant, stored in
 * its BID.
 */
public class Weasel extends EntityLiving {

	public Weasel(World w) {
		super(w);
		maxrenderdist = 130;
		height = 1.9F;
		width = 0.8F;

		uniquename = "OreSpawn:Weasel";
		moveSpeed = 0.32F;
		setMaxHealth(10F);
		setHealth(10F);

		setDefense(1F);
		setAttackDamage(0F); // they aren't attackers

		/*
		 * These limit the frequency at which this mob can move. Higher values mean less frequent movement.
		 */
		movefrequency = 30;

		setExperience(5); // what it's worth to kill this

		canSwim = true;

		enable_avoid = true;
		avoiddistance = 25;

		// some useful and common variables and what they do:

		// True if this entity will spawn during the day
		daytimespawn = true;

		// True if this entity will despawn during the day if alone
		daytimedespawn = true;

		// True if this entity will spawn at night
		nighttimespawn = false;

		// True if this entity will despawn at night if alone
		nighttimedespawn = true;

		enableBreeding(10);

		// find buddies
		findbuddydistance = 16;
		findbuddyfrequency = 8;
		

		// pick a random variant (weasel, ferret or otter) on the server
		if (w != null) {
			if (w.isServer) {
				setBID(-1);
				// Only the server picks the variant (0 to 2); getTexture reads it back from the
				// BID.
				setBID(DangerZone.rand.nextInt(3));
			}
		}

	}

	@Override
	public void doEntityAction(float deltaT) {

		// Only babies follow buddies. Because isBuddy accepts any Weasel, babies may follow other
		// babies.
		enable_buddy = isBaby();

		super.doEntityAction(deltaT);

	}

	// weasels stay together
	@Override
	public boolean isBuddy(Entity e) {
		if (e instanceof Weasel) {
			return true;
		}
		return false;
	}

	
	////////////////////////////////////////////////////////////////////
	// Handle Targeting of other items to attack and breed
	// ////////////////////////////////////////////////////////////////

	@Override
	public boolean isFoodItem(int iid) {
		if (iid == Items.apple.itemID) {
			return true;
		}
		return false;
	}
	
	// peaches make them breed
	@Override
	public boolean isBreedingFoodForMe(int bid, int iid) {
		if (iid == Items.peach.itemID) {
			return true;
		}
		return false;
	}
	
	// we run away from players
	@Override
	public boolean shouldAvoidEntity(Entity e) {
		// Flees any player within avoiddistance (25).
		if (e instanceof Player) {
			return true;
		}
		return false;
	}



	////////////////////////////////////////////////////////////////////
	// sounds and death
	// ////////////////////////////////////////////////////////////////

	@Override
	public String getLivingSound() {
		return "DangerZone:ratlive";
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
		// Always one ostrich meat and one furball.
		Utils.doDropRand(world, 0, Items.ostrichmeat.itemID, 1F, dimension, posx, posy, posz);
		Utils.doDropRand(world, 0, Items.furball.itemID, 1F, dimension, posx, posy, posz);
		// 10% chance for trophy
		if (world.rand.nextInt(10) == 1) {
			Utils.doDropRand(world, 0, OreSpawnMain.trophyweasel.itemID, 1F, dimension, posx, posy, posz);
		}

		super.doDeathDrops();
	}

	public Texture texture2 = null;
	public Texture texture3 = null;

	@Override
	public Texture getTexture() {
		// All three skins load together on the first call, so texture2 and texture3 are set
		// whenever texture is.
		if (texture == null) {
			texture = TextureMapper.getTexture("orespawnres/skins/WeaseltextureWeasel.png");
			texture2 = TextureMapper.getTexture("orespawnres/skins/WeaseltextureFerret.png");
			texture3 = TextureMapper.getTexture("orespawnres/skins/WeaseltextureOtter.png");
		}
		int which = getBID();
		if(which==1) {
			return texture2;
		}
		if(which==2) {
			return texture3;
		}
		// otherwise which 0 and -1
		return texture;
	}

}
