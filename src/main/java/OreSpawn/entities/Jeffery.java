/*
 * Defines a large, fire-immune hostile boss that fights at range by firing aimed laserballs and
 * ignores one damage type. The constructor fixes its size, stats and spawn flags, which allow
 * night spawning and day despawning. The base living-entity logic then calls the overridden hooks
 * for attacks, sounds, drops, targeting and texture. Targeting rejects the other robot types and
 * its own kind, and the death drops roll repeatedly over ores and metal blocks.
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

public class Jeffery extends EntityLiving {
	public RenderJefferyInfo renderinfo = new RenderJefferyInfo();
	public Jeffery(World w) {
		super(w);
		maxrenderdist=210;
		height=10.33f;
		width=3.75f;
		uniquename="OreSpawn:Jeffery";
		moveSpeed=0.36f;
		setMaxHealth(200);
		setHealth(200);
		setDefense(3);
		setAttackDamage(30);
		searchDistance=48.0f;
		attackRange=6.0f;
		movefrequency=65;
		setExperience(199);
		canSwim = false;    
		isImmuneToFire=true;
		temperament=1;
		enable_hostile=true;
		daytimespawn=false;
		daytimedespawn=true;
		nighttimespawn=true;
		nighttimedespawn=false;
		tower_defense_enable=true;
	}

	@Override
	public void doAttackFrom(Entity e, int dt, float pain) {
    	// Damage of type 10 returns before the base handler runs, so none of the base damage
    	// handling applies to it.
    	if (dt==10) {
    		return;
    	}
    	super.doAttackFrom(e, dt, pain);
	}

	@Override
	public void doDistanceAttack(Entity victim) {
		// The launch point is one body width ahead along the head's yaw, scaled by the cosine of
		// head pitch, and 10 units up; e.g. yaw 90 and pitch 0 put it a full width along +x with
		// no z offset.
		double startx=posx+((float)Math.sin(Math.toRadians(rotation_yaw_head))*getWidth()*(float)Math.cos(Math.toRadians(rotation_pitch_head)));
		double starty=posy+10.0;
		double startz=posz+((float)Math.cos(Math.toRadians(rotation_yaw_head))*getWidth()*(float)Math.cos(Math.toRadians(rotation_pitch_head)));
		ThrownLaserball e = (ThrownLaserball) world.createEntityByName("OreSpawn:ThrownLaserball",dimension,startx,starty,startz);
		// If the projectile can't be created, nothing is thrown but the firing sound below still
		// plays.
		if (e!=null) {
			e.init();
			e.setBID(0);
			e.setIID(OreSpawnMain.laserball.itemID);
			e.thrower=this;
			// Aim is measured from the launch point: tdirxz is the horizontal bearing (atan2 of x
			// then z, the same sin/cos convention as the start point), and tdiry is the angle down
			// to the victim's vertical midpoint, so a victim below the muzzle gets a negative y
			// component.
			float hdist=(float)Math.sqrt((victim.posx-startx)*(victim.posx-startx)+(victim.posz-startz)*(victim.posz-startz));
			float tdirxz=(float)Math.atan2(victim.posx-startx, victim.posz-startz);
			float tdiry=(float)Math.atan2(starty-(victim.posy+victim.getHeight()/2.0f), hdist);
			// The three components form a unit vector, and 15.0 is the speed passed with it.
			e.setDirectionAndVelocity(
					(float)Math.sin(tdirxz)*(float)Math.cos(tdiry),
					-(float)Math.sin(tdiry),
					(float)Math.cos(tdirxz)*(float)Math.cos(tdiry),
					15.0f, 0.025f);
			world.spawnEntityInWorld(e);
		}
		// One of six firing sounds is picked with equal chance; pitch varies up to 0.3 either side
		// of 1.0 because it is the difference of two uniform floats.
		int which=world.rand.nextInt(6);
		String s=null;
		if (which==0) s="OreSpawn:laser1";
		if (which==1) s="OreSpawn:laser2";
		if (which==2) s="OreSpawn:laser3";
		if (which==3) s="OreSpawn:laser4";
		if (which==4) s="OreSpawn:laser5";
		if (which==5) s="OreSpawn:laser6";
		world.playSound(s,dimension,posx,posy+getHeight(),posz,1.0f,1.0f+(world.rand.nextFloat()-world.rand.nextFloat())*0.3f);
	}
	@Override
	public String getLivingSound() {
		// Half the time it stays silent; otherwise one of four sounds is chosen, so the final null
		// is never reached.
		if (world.rand.nextBoolean()) return null;
		int which=world.rand.nextInt(4);
		if (which==0) return "OreSpawn:robot_living1";
		if (which==1) return "OreSpawn:robot_living2";
		if (which==2) return "OreSpawn:robot_living3";
		if (which==3) return "OreSpawn:robot_living4";
		return null;
	}
	@Override
	public String getHurtSound() {
		int which=world.rand.nextInt(8);
		if (which==0) return "OreSpawn:robot_hurt1";
		if (which==1) return "OreSpawn:robot_hurt2";
		if (which==2) return "OreSpawn:robot_hurt3";
		if (which==3) return "OreSpawn:robot_hurt4";
		if (which==4) return "OreSpawn:robot_hurt5";
		if (which==5) return "OreSpawn:robot_hurt6";
		if (which==6) return "OreSpawn:robot_hurt7";
		if (which==7) return "OreSpawn:robot_hurt8";
		return null;
	}
	@Override
	public String getDeathSound() {
		int which=world.rand.nextInt(6);
		if (which==0) return "OreSpawn:robot_death1";
		if (which==1) return "OreSpawn:robot_death2";
		if (which==2) return "OreSpawn:robot_death3";
		if (which==3) return "OreSpawn:robot_death4";
		if (which==4) return "OreSpawn:robot_death5";
		if (which==5) return "OreSpawn:robot_death6";
		return null;
	}

	@Override
	public void doDeathDrops() {
		// Seven rounds are rolled: each ore item has a 1 in 4 chance per round and each metal
		// block 1 in 8, averaging 1.75 and 0.875 drops.
		for(int i=0;i<7;i++) {
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.dark.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.light.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.instability.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.lumpcopper.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.lumptin.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.lumpsilver.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(4)==1) 
				Utils.doDropRand(world,0,Items.lumpplatinum.itemID,3,dimension,posx,posy,posz);
			if (world.rand.nextInt(8)==1) 
				Utils.doDropRand(world,Blocks.blockcopper.blockID,0,4,dimension,posx,posy,posz);
			if (world.rand.nextInt(8)==1) 
				Utils.doDropRand(world,Blocks.blocktin.blockID,0,4,dimension,posx,posy,posz);
			if (world.rand.nextInt(8)==1) 
				Utils.doDropRand(world,Blocks.blocksilver.blockID,0,4,dimension,posx,posy,posz);
			if (world.rand.nextInt(8)==1) 
				Utils.doDropRand(world,Blocks.blockplatinum.blockID,0,4,dimension,posx,posy,posz);
		}
		// Thirty laserballs always drop, then a trophy at 1 in 4; the base drops run last.
		for(int i=0;i<30;i++) 
			Utils.doDropRand(world,0,OreSpawnMain.laserball.itemID,3,dimension,posx,posy,posz);
		if (world.rand.nextInt(4)==1) 
			Utils.doDropRand(world,0,OreSpawnMain.trophyjeffery.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		// Other robot types and other Jeffery instances are rejected before any visibility check,
		// so none of them is chosen as a target here.
		if (isIgnorable(e)) return false;
		if (e instanceof RoboBomb) return false;
		if (e instanceof RoboPounder) return false;
		if (e instanceof RoboGunner) return false;
		if (e instanceof RoboWarrior) return false;
		if (e instanceof RoboSniper) return false;
		if (e instanceof Jeffery) return false;
		if (e instanceof AntRobot) return false;
		if (e instanceof SpiderRobot) return false;
		// Creatures with temperament 1, the value this entity sets for itself, and players are
		// accepted only when CanProbablySeeEntity succeeds.
		if (e.temperament==1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	@Override
	public Texture getTexture() {
		// The texture loads on first request and is cached in the inherited field.
		if (texture==null) 
			texture=TextureMapper.getTexture("orespawnres/skins/Jefferytexture.png");
		return texture;
	}
	@Override
	public boolean isBoss() {
		return true;
	}
}
