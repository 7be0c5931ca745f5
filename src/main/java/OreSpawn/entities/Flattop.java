/*
 * Large daytime boss mob that hunts visible players and entities with temperament 1, ignoring
 * other Flattops. Its behaviour beyond targeting, sounds, drops and texture comes from
 * EntityLiving and the fields set in the constructor.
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

public class Flattop extends EntityLiving
{


	public Flattop(World world)
	{
		super(world);
		maxrenderdist=200;
		height=0.95f;
		width=2.28f;
		uniquename="OreSpawn:Flattop";
		moveSpeed=0.37f;
		setMaxHealth(125.0f);
		setHealth(125.0f);
		setDefense(2.5f);
		setAttackDamage(13.0f);
		searchDistance=32.0f;
		attackRange=2.25f;
		movefrequency=40;
		setExperience(409);
		canSwim=false;

		daytimespawn=true;
			
		daytimedespawn=false;
		nighttimespawn=false;
		nighttimedespawn=true;
		temperament=1;
		enable_hostile=true;
		tower_defense_enable=true;
	}

	public boolean isBoss() { return true; }
	/**
	 * Silent half the time; otherwise creaky1 or creaky2 at 25% each.
	 */
	public String getLivingSound() { if (world.rand.nextBoolean()) return null; if (world.rand.nextBoolean()) return "OreSpawn:creaky1"; return "OreSpawn:creaky2"; }
	public String getHurtSound() { return "OreSpawn:creaky_hit"; }
	public String getDeathSound() { return "OreSpawn:creaky_death"; }
	public void doDeathDrops() {
										int i;
										// Counts per kill: moosemeat 3 to 6, moosebone 1 to 4,
										// tables and stands 2 to 5 each. A trophy drops on a
										// 1-in-2 chance, and the inherited drops run last.
										int howmany=3+world.rand.nextInt(4);
										for(i=0; i<howmany; i++) Utils.doDropRand(world,0,Items.moosemeat.itemID,3.0f,dimension,posx,posy,posz);
										howmany=1+world.rand.nextInt(4);
										for(i=0; i<howmany; i++) Utils.doDropRand(world,0,Items.moosebone.itemID,3.0f,dimension,posx,posy,posz);
										howmany=2+world.rand.nextInt(4);
										for(i=0; i<howmany; i++) Utils.doDropRand(world,OreSpawnMain.table.blockID,0,3.0f,dimension,posx,posy,posz);
										howmany=2+world.rand.nextInt(4);
										for(i=0; i<howmany; i++) Utils.doDropRand(world,Blocks.stand.blockID,0,3.0f,dimension,posx,posy,posz);
										if (world.rand.nextInt(2)==1) Utils.doDropRand(world,0,OreSpawnMain.trophyflattop.itemID,3.0f,dimension,posx,posy,posz);
										super.doDeathDrops();
									}
	public boolean isSuitableTarget(Entity entity) { 
										if (isIgnorable(entity)) return false;
										// Other Flattops are excluded first, so they never fight
										// each other even though they have temperament 1
										// themselves.
										if (entity instanceof Flattop) return false;
										if (entity.temperament==1) if (CanProbablySeeEntity(entity)) return true;
										if ((entity instanceof Player)&&(CanProbablySeeEntity(entity))) return true;
										return false;
									}
	public Texture getTexture() { if (texture==null) texture=TextureMapper.getTexture("orespawnres/skins/Flattoptexture.png"); return texture; }

}
