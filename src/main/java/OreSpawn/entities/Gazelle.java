/*
 * Tameable grazing animal that flees threats, flocks with other Gazelles and breeds. The
 * constructor turns on avoid, buddy, food-block, follow-food, dropped-food, taming and breeding
 * behaviour in EntityLiving, and the overrides here supply what each one checks. shouldAvoidEntity
 * picks the threats, isFoodBlock the blocks it grazes in daytime, isFoodItem the items it follows,
 * and isBreedingFoodForMe the breeding items.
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

public class Gazelle extends EntityLiving
{

	public Gazelle(World world)
	{
		super(world);
		maxrenderdist=110;
		height=1.5f;
		width=0.75f;
		uniquename="OreSpawn:Gazelle";
		moveSpeed=0.35f;
		setMaxHealth(15.0f);
		setHealth(15.0f);
		setDefense(1.0f);
		setAttackDamage(0.0f);
		movefrequency=30;
		setExperience(10);

		enable_avoid=true;
		avoiddistance=24;		
		enable_buddy=true;
		findbuddydistance=20;
		enable_findfoodblock=true;
		foodblockfreq=60;
		foodblockdistxz=15;
		foodblockdisty=4;
		foodblockdisteat=12;
		foodblockheal=2;
		fooddaytimeonly=true;
		canSwim=true;
		enable_taming=true;
		maxdisttoowner=18.0f;
		enable_followfood=true;
		foodsearchDistance=12;
		enable_droppedfood=true;

		enableBreeding(10);
	}

	public boolean shouldAvoidEntity(Entity entity) {
										if (entity.temperament==1) return true;
										// Players are avoided only while it has no owner, so
										// taming stops it fleeing them; temperament 1 entities are
										// avoided whether tamed or not.
										if ((getOwnerName()==null)&&(entity instanceof Player)) return true;
										return false;
									}
	public boolean isBuddy(Entity entity) { if (entity instanceof Gazelle) return true; return false; }
	public boolean isBreedingFoodForMe(int bid, int iid) {
										if (iid==OreSpawnMain.crystalapple.itemID) return true;
										// Beyond crystal apples, breeding accepts whatever the
										// inherited isFoodForMe accepts for this block and item
										// pair.
										if (isFoodForMe(bid,iid)) return true;
										return false;
									}
	public boolean isFoodBlock(int blocktype) {
										// Grazes the four flowers, grass, and corn, radish and
										// rice plants at every one of their four stages.
										if (blocktype==Blocks.flower_red.blockID) return true;
										if (blocktype==Blocks.flower_blue.blockID) return true;
										if (blocktype==Blocks.flower_purple.blockID) return true;
										if (blocktype==Blocks.flower_yellow.blockID) return true;
										if (blocktype==Blocks.corn_plant.blockID) return true;
										if (blocktype==Blocks.corn_plant1.blockID) return true;
										if (blocktype==Blocks.corn_plant2.blockID) return true;
										if (blocktype==Blocks.corn_plant3.blockID) return true;
										if (blocktype==Blocks.grass.blockID) return true;
										if (blocktype==Blocks.radish_plant.blockID) return true;
										if (blocktype==Blocks.radish_plant1.blockID) return true;
										if (blocktype==Blocks.radish_plant2.blockID) return true;
										if (blocktype==Blocks.radish_plant3.blockID) return true;
										if (blocktype==Blocks.rice_plant.blockID) return true;
										if (blocktype==Blocks.rice_plant1.blockID) return true;
										if (blocktype==Blocks.rice_plant2.blockID) return true;
										if (blocktype==Blocks.rice_plant3.blockID) return true;
										return false;
									}
	/**
	 * Apples are the only item it treats as food.
	 */
	public boolean isFoodItem(int itemid) { if (itemid==Items.apple.itemID) return true; return false; }
	/**
	 * Makes no idle sound.
	 */
	public String getLivingSound() { return null; }
	public String getHurtSound() { return "OreSpawn:scorpion_hit"; }
	public String getDeathSound() { return "OreSpawn:cryo_death"; }
	public void doDeathDrops() {
										// Moosemeat and a red flower always drop, a trophy on a
										// 1-in-10 chance, then the inherited drops.
										Utils.doDropRand(world,0,Items.moosemeat.itemID,1.0f,dimension,posx,posy,posz);
										Utils.doDropRand(world,Blocks.flower_red.blockID,0,1.0f,dimension,posx,posy,posz);
										if (world.rand.nextInt(10)==1) Utils.doDropRand(world,0,OreSpawnMain.trophygazelle.itemID,1.0f,dimension,posx,posy,posz);
										super.doDeathDrops();
									}
	public Texture getTexture() { if (texture==null) texture=TextureMapper.getTexture("orespawnres/skins/Gazelletexture.png"); return texture; }

}
