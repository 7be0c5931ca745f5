/*
 * Defines an aquatic boss like the sea monster, but narrower, with a longer reach and an extra
 * effect on each melee hit. doEntityAction sets its speed and food-block search by whether it is
 * in liquid before the base tick runs; water is its only food and eating does nothing. It targets
 * visible temperament-1 creatures and players, but never other sea vipers. On death it drops fish
 * meat, a tongue and a rare trophy, then the base drops.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Effects;
import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class SeaViper extends EntityLiving {
	public SeaViper(World w) {
		super(w);
		this.maxrenderdist = 180;
		this.uniquename = "OreSpawn:SeaViper";
		this.moveSpeed = 0.31f;
		this.movefrequency = 65;
		this.setExperience(160);
		this.canSwim = true;
		this.canBreateUnderWater = true;
		this.swimoffset = -2.25f;

		this.height = 3.75f;
		this.width = 1.75f;
		this.setMaxHealth(200f);
		this.setHealth(200f);
		this.setDefense(2f);
		this.setAttackDamage(30f);
		this.searchDistance = 24.0f;
		this.attackRange = 6.5f;
		this.temperament = 1;
		this.enable_hostile = true;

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
	public void doAttack(Entity victim) {
		// Every call adds this effect to the victim first, then the base attack logic runs.
		Effects ef = new Effects(6, 0.05f,100);
		victim.addEffectFromServer(ef);
		super.doAttack(victim);
	}
	@Override
	public void doEntityAction(float deltaT) {
		// This runs before super, so this tick's movement already uses the water speed of 0.76 or
		// the land speed of 0.32. The constructor's 0.31 is overwritten on the first tick.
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
	public void doEatFoodAction(int d, int x, int y, int z) { /* do eat NOTHING */ };
	@Override
	public String getLivingSound() {
		// The coin is flipped before the liquid test. In liquid the splash is returned half the
		// time; on land the living sound is always returned.
		if (world.rand.nextBoolean() && getInLiquid()) return "DangerZone:little_splash";
		return "OreSpawn:seaviper_living";
	}
	@Override
	public String getHurtSound() {
		// nextInt(3) yields 0, 1 or 2, so each hit sound has a one-in-three chance.
		int which = world.rand.nextInt(3);
		if (which == 0) return "OreSpawn:seaviper_hit1";
		if (which == 1) return "OreSpawn:seaviper_hit2";
		return "OreSpawn:seaviper_hit3";
	}
	@Override
	public String getDeathSound() {
		return "OreSpawn:seaviper_death";
	}
	@Override
	public void doDeathDrops() {
		// nextInt(5) yields 0 to 4, so there are four to eight fish meat drops, while the tongue
		// always drops once.
		int howmany = 4 + world.rand.nextInt(5);
		for (int i = 0; i<howmany; i++) Utils.doDropRand(world,0,Items.fishmeat.itemID,3,dimension,posx,posy,posz);
		Utils.doDropRand(world,0,OreSpawnMain.seavipertongue.itemID,1,dimension,posx,posy,posz);
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyseaviper.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}
	@Override
	public boolean isSuitableTarget(Entity e) {
		if (isIgnorable(e)) return false;
		if (e instanceof SeaViper) return false;
		if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	public Texture getTexture() {
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/SeaVipertexture.png");
		return this.texture;
	}
	public boolean isBoss() { return true; }
	public String getBossName() { return "Sea Viper"; }
}
