/*
 * Defines a large aquatic boss that hunts visible temperament-1 creatures and players, but never
 * other sea monsters. On each tick, doEntityAction sets its speed and the food-block search by
 * whether it is in liquid, then lets the base class act. Water and still water are its only food
 * blocks and eating does nothing, so on land the food search only finds water. On death it drops
 * fish meat, one scale and a one-in-ten trophy, then the base drops.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class SeaMonster extends EntityLiving {
	public SeaMonster(World w) {
		super(w);
		this.maxrenderdist = 180;
		this.uniquename = "OreSpawn:SeaMonster";
		this.moveSpeed = 0.31f;
		this.movefrequency = 65;
		this.setExperience(150);
		this.canSwim = true;
		this.canBreateUnderWater = true;
		this.swimoffset = -2.25f;

		this.height = 3.75f;
		this.width = 2.75f;
		this.setMaxHealth(200f);
		this.setHealth(200f);
		this.setDefense(2f);
		this.setAttackDamage(30f);
		this.searchDistance = 24.0f;
		this.attackRange = 4.5f;
		this.temperament = 1;
		this.enable_hostile = true;

		this.daytimespawn = false;
		this.daytimedespawn = true;
		this.nighttimespawn = true;
		this.nighttimedespawn = false;

		this.enable_findfoodblock = true;
		this.foodblockfreq = 5;
		this.foodblockdistxz = 16;
		this.foodblockdisty = 5;
		this.foodblockheal = 0;
		this.foodblockdisteat = 0;
		this.fooddaytimeonly = false;

		this.tower_defense_enable = true;
	}

	@Override
	public void doEntityAction(float deltaT) {
		// These fields are set before super runs, so the base logic already sees them this tick.
		// The constructor's 0.31 speed is replaced on the first tick.
		if (getInLiquid()) {
			moveSpeed = 0.76f;
			enable_findfoodblock = false;
		}
		else {
			moveSpeed = 0.32f;
			enable_findfoodblock = true;
		}
		super.doEntityAction(deltaT);
	}

	@Override
	public boolean isFoodBlock(int bid) {
		if (bid == Blocks.water.blockID || bid == Blocks.waterstatic.blockID) return true;
		return false;
	}
	/**
	 * Left empty, so reaching a water block changes nothing.
	 */
	public void doEatFoodAction(int d, int x, int y, int z) { /* do eat NOTHING */ };

	@Override
    public String getLivingSound() {
		// The coin is flipped before the liquid check. On land each growl therefore comes up half
		// the time; in liquid the splash takes half and each growl a quarter.
		if (world.rand.nextBoolean() && getInLiquid()) return "DangerZone:little_splash";
		if (world.rand.nextBoolean()) return "OreSpawn:seamonster_living1";
		return "OreSpawn:seamonster_living2";
	}
	@Override
    public String getHurtSound() {
		return "OreSpawn:seamonster_hit";
	}
	@Override
    public String getDeathSound() {
		return "OreSpawn:seamonster_death";
	}
	@Override
    public void doDeathDrops() {
		// nextInt(5) yields 0 to 4, so there are five to nine fish meat drops, while the scale
		// always drops once.
		int howmany = 5 + world.rand.nextInt(5);
		for (int i = 0; i<howmany; i++) Utils.doDropRand(world,0,Items.fishmeat.itemID,3,dimension,posx,posy,posz);
		Utils.doDropRand(world,0,OreSpawnMain.seamonsterscale.itemID,1,dimension,posx,posy,posz);
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyseamonster.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		if (isIgnorable(e)) return false;
		if (e instanceof SeaMonster) return false;
		if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	public Texture getTexture() {
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/SeaMonstertexture.png");
		return this.texture;
	}
	/**
	 * Reports this entity as a boss, with the display name returned by getBossName.
	 */
	public boolean isBoss() { return true; }
	public String getBossName() { return "Sea Monster"; }
}
