/*
 * Daytime swimming fish that breeds on fishmeat or crystal apples. Each tick its buddy search is
 * limited to babies. Its food-block search, whose only food blocks are water and whose eating does
 * nothing, is switched on only while it is out of liquid.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Flounder extends EntityLiving
{

	public Flounder(World world)
	{
		super(world);
		maxrenderdist=64;
		height=0.85f;
		width=0.85f;
		uniquename="OreSpawn:Flounder";
		moveSpeed=0.175f;
		setMaxHealth(2.0f);
		setHealth(2.0f);
		setDefense(0.5f);
		setAttackDamage(0.0f);
		movefrequency=25;
		setExperience(2);
		canSwim=true;
		takesFallDamage=true;
		canBreateUnderWater=true;
		daytimespawn=true;
		nighttimespawn=false;
		daytimedespawn=false;
		nighttimedespawn=true;
		enable_findfoodblock=true;
		foodblockfreq=5;
		foodblockdistxz=16;
		foodblockdisty=5;
		foodblockdisteat=0;
		foodblockheal=0;
		fooddaytimeonly=false;
		enableBreeding(10);
		findbuddydistance=16;
		findbuddyfrequency=6;
	}

	public boolean isBuddy(Entity entity) { if (entity instanceof Flounder) return true; return false; }
	public boolean isBreedingFoodForMe(int bid, int iid) {
										if (iid==Items.fishmeat.itemID) return true;
										if (iid==OreSpawnMain.crystalapple.itemID) return true;
										return false;
									}
	/**
	 * Silent half the time; otherwise a small splash.
	 */
	public String getLivingSound() { if (world.rand.nextBoolean()) return null; return "DangerZone:little_splash"; }
	public String getHurtSound() { return "DangerZone:little_splat"; }
	public String getDeathSound() { return "DangerZone:big_splat"; }
	public void doEntityAction(float deltaT) { 
										// Set before the inherited action runs, so only babies
										// look for other Flounders as buddies on that tick.
										enable_buddy=isBaby();
										super.doEntityAction(deltaT);
										// Out of liquid the water-block search is enabled; in
										// liquid it is disabled and bubbles trail the fish.
										if (!getInLiquid()) {
											enable_findfoodblock=true;
										} else {
											enable_findfoodblock=false;
											Utils.SpawnBubblesAlongPath(this);
										}
									}
	public void doDeathDrops() {
										// 1 in 20 chance of a trophy; fishmeat always drops.
										if (world.rand.nextInt(20)==1) Utils.doDropRand(world,0,OreSpawnMain.trophyflounder.itemID,1.0f,dimension,posx,posy,posz);
										Utils.doDropRand(world,0,Items.fishmeat.itemID,1.5f,dimension,posx,posy,posz);
									}
	public boolean isFoodBlock(int blocktype) { if ((blocktype==Blocks.water.blockID)||(blocktype==Blocks.waterstatic.blockID)) return true; return false; }
	/**
	 * Left empty, so reaching a water food block changes nothing; foodblockheal is also 0.
	 */
	public void doEatFoodAction(int dim, int x, int y, int z) { }
	public Texture getTexture() { if (texture==null) texture=TextureMapper.getTexture("orespawnres/skins/Floundertexture.png");  return texture; }

}
