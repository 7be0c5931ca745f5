/*
 * Defines a high-health hostile boss that fights by leaping. Melee hits sometimes trigger a jump
 * toward the victim, and its ranged hook either jumps or places SpitBugs near itself, each given
 * the victim. jumpAtEntity is the helper both attack paths use to set its motion. Targeting skips
 * its own kind and the SpitBugs, and death drops mix titanium and uranium nuggets with amethyst
 * materials and gear.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.RenderInfo;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class JumpyBug extends EntityLiving {
	public RenderInfo renderdata;	
	public JumpyBug(World w) {
		super(w);
		renderdata=new RenderInfo();
		maxrenderdist=220;
		height=3.95f;
		width=4.25f;
		uniquename="OreSpawn:JumpyBug";
		moveSpeed=0.35f;
		setMaxHealth(400.0f);
		setHealth(400.0f);
		setDefense(4.0f);
		setAttackDamage(55.0f);
		searchDistance=32.0f;
		attackRange=5.5f;
		movefrequency=65;
		setExperience(599);
		canSwim=false;
		temperament=1;
		enable_hostile=true;
		daytimespawn=false;
		daytimedespawn=true;
		nighttimespawn=true;
		nighttimedespawn=false;
		tower_defense_enable=true;		
	}

	@Override
	public void doAttack(Entity victim) {
		super.doAttack(victim);
		// After the normal melee hit, a 1 in 3 roll launches a leap at the same victim.
		if (world.rand.nextInt(3)==1) jumpAtEntity(victim);
	}
	private void jumpAtEntity(Entity victim) {
		target=null;
		// Upward boost lies between 1.5 and just under 3.0; the target is cleared first.
		motiony+=1.5f+Math.abs(world.rand.nextFloat()*1.5f);
		// Horizontal boost grows with distance and adds to current motion: a victim 20 away adds
		// 2.0 along the bearing, split by sin into x and cos into z.
		double f=getHorizontalDistanceFromEntity(victim)/10.0f;
		float tdir=(float)Math.atan2(victim.posx-posx,victim.posz-posz);
		motionx=(float)(motionx+f*Math.sin(tdir));
		motionz=(float)(motionz+f*Math.cos(tdir));		
	}

	@Override
	public void doDistanceAttack(Entity victim) {
		double px=posx;
		double py=posy;
		double pz=posz;
		// Half the time it leaps, only when on the ground; a further coin flip, 1 in 4 overall,
		// places SpitBugs, and the remaining quarter does nothing.
		if (world.rand.nextBoolean()) {
			if (getOnGround()) jumpAtEntity(victim);
		}
		else {
			if (world.rand.nextBoolean()) {
				// The spawn column shifts up to 6 blocks either way in x and z.
				px+=(world.rand.nextFloat()-world.rand.nextFloat())*6.0f;
				pz+=(world.rand.nextFloat()-world.rand.nextFloat())*6.0f;
				// spawn spit bugs on air blocks that sit on top of solid ground
				for(int i=-5;i<=5;i++) {
					// Eleven heights are checked, from 5 below to 5 above, and every
					// air-over-block spot gets its own SpitBug, so uneven ground can yield
					// several.
					int bid=world.getblock(dimension,(int)(px),(int)py+i,(int)pz);
					if (bid==0) {
						bid=world.getblock(dimension,(int)(px),(int)py+i-1,(int)pz);
						if (bid!=0) {
							SpitBug sc=(SpitBug)world.createEntityByName("OreSpawn:SpitBug",dimension,px,py+i,pz);
							if (sc!=null) {
								sc.init();
								sc.hurtMe=victim;
								world.spawnEntityInWorld(sc);
							}
						}
					}
				}
			}
		}
	}
	@Override
	public String getLivingSound() {
		 return "OreSpawn:clatter";
	}
	@Override
	public String getHurtSound() {
		 return "OreSpawn:crunch";
	}
	@Override
	public String getDeathSound() {
		 return "OreSpawn:emperorscorpion_death";
	}
	@Override
	public void doDeathDrops() {
		// 10 to 29 nuggets drop, each a coin flip between titanium and uranium, then 3 to 7
		// amethyst and 1 to 3 amethyst blocks.
		int howmany=10+world.rand.nextInt(20);
		int i;
		for(i=0;i<howmany;i++) {
			if (world.rand.nextBoolean())
				Utils.doDropRand(world,0,OreSpawnMain.nuggettitanium.itemID,5,dimension,posx,posy,posz);
			else 
				Utils.doDropRand(world,0,OreSpawnMain.nuggeturanium.itemID,6,dimension,posx,posy,posz);
		}
		howmany=3+world.rand.nextInt(5);
		for(i=0;i<howmany;i++) 
			Utils.doDropRand(world,0,OreSpawnMain.amethyst.itemID,4,dimension,posx,posy,posz);
		howmany=1+world.rand.nextInt(3);
		for(i=0;i<howmany;i++) 
			Utils.doDropRand(world,OreSpawnMain.blockamethyst.blockID,0,4,dimension,posx,posy,posz);
		// Each of the nine amethyst armour and tool pieces rolls on its own at 1 in 4.
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystboots.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystleggings.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystchestplate.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethysthelmet.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystaxe.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystpickaxe.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystshovel.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethystsword.itemID,4,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.amethysthoe.itemID,4,dimension,posx,posy,posz);
		// One scale always drops; the trophy has a 1 in 4 chance, and base drops run last.
		Utils.doDropRand(world,0,OreSpawnMain.jumpybugscale.itemID,1,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1)
			Utils.doDropRand(world,0,OreSpawnMain.trophyjumpybug.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		if (isIgnorable(e)) return false;
		// Its own kind and the SpitBugs it places are excluded; creatures with temperament 1 and
		// players are accepted only when visible.
		if (e instanceof JumpyBug) return false;
		if (e instanceof SpitBug) return false;
		if (e.temperament==1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	@Override
	public Texture getTexture() {
		// The texture loads once and is cached in the inherited field.
		if (texture==null) 
			texture=TextureMapper.getTexture("orespawnres/skins/JumpyBugtexture.png");
		return texture;
	}
	@Override
	public boolean isBoss() {
		return true;
	}
	@Override
	public String getBossName() {
		return "Jumpy Bug";
	}

}
