/*
 * Defines a harmless daytime water creature with zero attack damage and no targeting of its own.
 * In liquid it trails bubbles along its path and turns off the food-block search. On land the
 * search is on, and since water is its only food and eating does nothing, that search only finds
 * water. On death it drops a rare trophy and some fish meat.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class SeaTurtle extends EntityLiving {
	public SeaTurtle(World w) {
		super(w);
		this.maxrenderdist = 160;
		this.height = 0.55f;
		this.width = 1.25f;
		this.uniquename = "OreSpawn:Sea Turtle";
		this.moveSpeed = 0.245f;
		this.setMaxHealth(20f);
		this.setHealth(20f);
		this.setDefense(1f);
		this.setAttackDamage(0f);
		
		this.movefrequency = 25;
		this.setExperience(10);
		this.canSwim = true;
		this.takesFallDamage = true;
		this.canBreateUnderWater = true;

		this.targetLiquidOnly = true;

		this.daytimespawn = true;
		this.nighttimespawn = false;
		this.daytimedespawn = false;
		this.nighttimedespawn = true;

		this.enable_findfoodblock = true;
		this.foodblockfreq = 5;
		this.foodblockdistxz = 16;
		this.foodblockdisty = 5;
		this.foodblockheal = 0;
		this.foodblockdisteat = 0;
		this.fooddaytimeonly = false;
	}

	@Override
	public boolean isFoodBlock(int bid) {
		if (bid == Blocks.water.blockID || bid == Blocks.waterstatic.blockID) return true;
		return false;
	}
	public void doEatFoodAction(int d, int x, int y, int z) { /* do eat NOTHING */ };
	@Override
	public void doEntityAction(float deltaT) {
		// super runs first here, so the flag chosen below takes effect on the next tick, not this
		// one.
		super.doEntityAction(deltaT);
		if (getInLiquid()) Utils.SpawnBubblesAlongPath(this);
		if (!getInLiquid()) enable_findfoodblock = true;
		else enable_findfoodblock = false;
	}

	@Override
    public String getLivingSound() {
		// Half the calls return null instead of the splash sound name.
		if (world.rand.nextBoolean()) return null;
		return "DangerZone:little_splash";
	}
	@Override
    public String getHurtSound() { return "DangerZone:little_splat"; }
	@Override
    public String getDeathSound() { return "DangerZone:little_splat"; }
	@Override
    public void doDeathDrops() {
		// The trophy roll comes first, with a one-in-ten chance. This method does not call the
		// base drops.
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyseaturtle.itemID,1,dimension,posx,posy,posz);
		// nextInt(4) yields 0 to 3, so there are one to four fish meat drops.
		int howmany = 1 + world.rand.nextInt(4);
		for (int i = 0; i<howmany; i++) {
			Utils.doDropRand(world,0,Items.fishmeat.itemID,2,dimension,posx,posy,posz);
		}
	}

	public Texture getTexture() {
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/SeaTurtletexture.png");
		return this.texture;
	}
}
