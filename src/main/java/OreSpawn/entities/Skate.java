/*
 * Defines a small water creature that attacks only players it can probably see, without checking
 * temperament. It trails bubbles while in liquid and turns on its food-block search when out of
 * liquid; water is its only food and eating does nothing. On death it gives a one-in-ten trophy
 * and always one sticky block, without calling the base drops.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Skate extends EntityLiving {
	public Skate(World w) {
		super(w);
		this.maxrenderdist = 32;
		this.height = 0.35f;
		this.width = 0.75f;
		this.uniquename = "OreSpawn:Skate";
		this.moveSpeed = 0.27f;
		this.setMaxHealth(5f);
		this.setHealth(5f);
		this.setDefense(1.5f);
		this.setAttackDamage(2f);

		this.movefrequency = 25;
		this.setExperience(5);
		this.canSwim = true;
		this.swimoffset = -0.25f;
		this.takesFallDamage = true;
		this.canBreateUnderWater = true;

		this.searchDistance = 16.0f;
		this.attackRange = 1.5f;
		this.temperament = 1;
		this.enable_hostile = true;

		this.enable_findfoodblock = true;
		this.foodblockfreq = 5;
		this.foodblockdistxz = 16;
		this.foodblockdisty = 5;
		this.foodblockheal = 0;
		this.foodblockdisteat = 0;
		this.fooddaytimeonly = false;

		this.targetLiquidOnly = true;
	}

	@Override
    public String getLivingSound() { return null; }
	@Override
    public String getHurtSound() { return "DangerZone:little_splat"; }
	@Override
    public String getDeathSound() {
		// Each of the three death sounds has equal odds.
		int i = world.rand.nextInt(3);
		if (i == 0) return "DangerZone:ratdead1";
		if (i == 1) return "DangerZone:ratdead2";
		return "DangerZone:ratdead3";
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		if (isIgnorable(e)) return false;
		// Other entities, even those with temperament 1, are never targeted.
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	public void doDeathDrops() {
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyskate.itemID,1,dimension,posx,posy,posz);
		// The block id goes in the second argument, where the item drops pass 0, and the item id
		// slot is 0.
		Utils.doDropRand(world,Blocks.stickyblock.blockID,0,1,dimension,posx,posy,posz);
	}
	@Override
	public void doEntityAction(float deltaT) {
		// super runs first, so the flag set below applies from the next tick. Bubbles spawn after
		// this tick's base movement.
		super.doEntityAction(deltaT);
		if (!getInLiquid()) enable_findfoodblock = true;
		else enable_findfoodblock = false;
		if (getInLiquid()) Utils.SpawnBubblesAlongPath(this);
	}
	@Override
	public boolean isFoodBlock(int bid) {
		if (bid == Blocks.water.blockID || bid == Blocks.waterstatic.blockID) return true;
		return false;
	}
	public void doEatFoodAction(int d, int x, int y, int z) { /* do eat NOTHING */ };

	public Texture getTexture() {
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/Skatetexture.png");
		return this.texture;
	}
}
