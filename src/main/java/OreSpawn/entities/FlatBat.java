/*
 * Flying night hunter that steers itself each tick toward a moving waypoint held in the inherited
 * target. doEntityAction picks a prey, either the last attacker or the result of
 * findSomethingToAttack filtered through isSuitableTarget, and places the waypoint beside it. It
 * then retries random waypoints when the current one is blocked, out of sight or reached. Finally
 * it turns lift, waypoint height, yaw error and the speed effects into motion and pitch. update
 * adds rare droppings on the server before handing off to the inherited update.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;
import OreSpawn.OreSpawnUtils;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.TargetHelper;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class FlatBat extends EntityLiving
{
	public FlatBat(World world)
	{
		super(world);
		maxrenderdist=128;
		height=0.45f;
		width=0.85f;
		uniquename="OreSpawn:Flat Bat";
		setMaxHealth(25.0f);
		setHealth(25.0f);
		setDefense(1.0f);
		setAttackDamage(5.0f);
		// Random values are skipped when world is null, leaving myspeed at 0 and lifetimeticker
		// unchanged; otherwise speed falls in 0.35 to 0.45.
		if (world!=null) myspeed=0.35f+world.rand.nextFloat()*0.1f;
		takesFallDamage=false;
		setExperience(35);
		daytimespawn=false;
		nighttimespawn=true;
			
		daytimedespawn=true;
		nighttimedespawn=false;
		canFly=true;
		setFlying(true);
		temperament=1;
		searchDistance=40.0f;
		attackRange=4.5f;
		// Adds 0 to 9999 so bats created together do not share the same lifetimeticker value.
		if (world!=null) lifetimeticker+=world.rand.nextInt(10000);
		
	}

	/**
	 * Thrust per tick along the waypoint bearing; rerolled to 0.38 to 0.53 on each waypoint retry.
	 */
	public float myspeed;
	public String getHurtSound() { return "DangerZone:little_splat"; }
	public String getLivingSound() { if (world.rand.nextBoolean()) return "DangerZone:chirp1"; return "DangerZone:chirp2"; }
	public String getAttackSound() { if (world.rand.nextBoolean()) return "DangerZone:batattack1"; return "DangerZone:batattack2"; }
	public String getDeathSound() { return "DangerZone:little_splat"; }
	public void doEntityAction(float deltaT) { 
										int keep_trying=25;
										// Seeds a waypoint next to the bat so every later read of
										// target.targetx/y/z has an object to read.
										if (target==null) target=new TargetHelper(posx+1.0,posy,posz+1.0);
										do_swarm_despawn();										
										searchcounter++;
										// Retargeting runs once searchcounter reaches 10;
										// resetting it to 0..3 spaces searches 7 to 10 calls
										// apart.
										if (searchcounter>=10) {
											searchcounter=world.rand.nextInt(4);
											if ((hurtMe!=null)&&(hurtMe.deadflag)) hurtMe=null;
											// A 1-in-30 chance per search forgets the attacker, so
											// the bat can switch to another prey.
											if (world.rand.nextInt(30)==1) hurtMe=null;
											targetentity=hurtMe;
											if (targetentity==null) targetentity=findSomethingToAttack();
											if (targetentity!=null) {
												// Aims one unit below the prey's top, then shifts
												// sideways.
												target=new TargetHelper(targetentity,targetentity.posx,targetentity.posy+targetentity.getHeight()-1,targetentity.posz);
												float tdir=(float)Math.atan2(target.targetx-posx,target.targetz-posz);
												// Subtracting PI/2 turns the bearing into its
												// perpendicular, so the bat circles beside the prey
												// rather than flying into it. With prey width 1 the
												// offset is 8.5 blocks, plus -1..1 jitter in x and z
												// and -2..2 in y.
												tdir-=Math.PI/2;
												target.setTarget(target.targetx+Math.sin(tdir)*(8.0f+targetentity.getWidth()/2.0f)+world.rand.nextInt(2)-world.rand.nextInt(2),
																	target.targety+(world.rand.nextInt(3)-world.rand.nextInt(3)),
																	target.targetz+Math.cos(tdir)*(8.0f+targetentity.getWidth()/2.0f)+world.rand.nextInt(2)-world.rand.nextInt(2));
												setAttacking(true);
											} else {
												setAttacking(false);
											}
										}
										// Hit chance is 1 in 8 per call within reach. Reach is
										// attackRange plus both half widths, e.g. 4.5 + 0.3 +
										// 0.425 = 5.225 against prey 0.6 wide.
										if ((targetentity!=null)&&(world.rand.nextInt(8)==1)&&(getDistanceFromEntity(targetentity)<attackRange+targetentity.getWidth()/2.0f+this.getWidth()/2.0f)) {
											targetentity.doAttackFrom(this,4,this.getAttackDamage());
											world.playSound(getAttackSound(),dimension,posx,posy+(getHeight()/2.0f),posz,getLivingSoundVolume(),getLivingSoundPitch());
										}
										if ((!isHurt())&&(!deadflag)&&(world.rand.nextInt(50)==1)) world.playSound(getLivingSound(),dimension,posx,posy+(getHeight()/2.0f),posz,getLivingSoundVolume(),getLivingSoundPitch());
										int bid=world.getblock(dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
										// An open waypoint still counts as blocked if the next
										// motion step would bump into something.
										if (bid==0) if (wouldBump(posx+motionx*deltaT,posy+motiony*deltaT+getHeight()/2.0f,posz+motionz*deltaT,getWidth())) bid=1;
										// A new waypoint is chosen when blocked, on a 1-in-50
										// chance, or once within 2 blocks of the current one.
										if ((bid!=0)||(world.rand.nextInt(50)==1)||(target.getDistanceToTarget(posx,posy,posz)<2.0)) {
											int updown=5;
											for(int k=1; k<10; k++) {
												// With solid ground within 9 blocks below, updown
												// becomes -1, so the y offset nextInt(7)-updown is
												// +1..+7 and the bat climbs. With no ground it stays
												// 5, giving -5..+1, so the bat descends.
												bid=world.getblock(dimension,(int)posx,(int)posy-k,(int)posz);
												if (bid!=0) { updown=-1; break; }
											}
											// Forces at least one pass of the retry loop, which is
											// capped at 25 tries by keep_trying.
											bid=1;
											while((bid!=0)&&(keep_trying!=0)) {
												if ((getAttacking())&&(targetentity!=null)) {
													target=new TargetHelper(targetentity,targetentity.posx,targetentity.posy+targetentity.getHeight()-1,targetentity.posz);
													float tdir=(float)Math.atan2(target.targetx-posx,target.targetz-posz);
													tdir-=Math.PI/2;
													target.setTarget(target.targetx+Math.sin(tdir)*(8.0f+targetentity.getWidth()/2.0f)+world.rand.nextInt(2)-world.rand.nextInt(2),
																		target.targety+(world.rand.nextInt(7)-updown),
																		target.targetz+Math.cos(tdir)*(8.0f+targetentity.getWidth()/2.0f)+world.rand.nextInt(2)-world.rand.nextInt(2));
												} else if (isSwarming()) {
													// Swarming bats use only positive x and z offsets,
													// so they all drift the same way.
													target.setTarget(posx+world.rand.nextInt(15), posy+(world.rand.nextInt(7)-updown), posz+world.rand.nextInt(15));
												} else {
													target.setTarget(posx+world.rand.nextInt(15)-world.rand.nextInt(15), posy+(world.rand.nextInt(7)-updown), posz+world.rand.nextInt(15)-world.rand.nextInt(15));
												}
												bid=world.getblock(dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
												// An open waypoint the bat cannot probably see
												// across the straight-line distance is rejected like
												// a solid one.
												if (bid==0) if (!CanProbablySee(dimension,target.targetx,target.targety,target.targetz,(int)Math.sqrt((posx-target.targetx)*(posx-target.targetx)+(posz-target.targetz)*(posz-target.targetz)+(posy-target.targety)*(posy-target.targety)))) bid=1;
												keep_trying--;
												myspeed=0.38f+world.rand.nextFloat()*0.15f;
											}
										}
										bid=world.getblock(dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
										// If the waypoint is still inside a block, falls back to a
										// point 3 to 7 above and within 4 horizontally, without
										// checking it.
										if (bid!=0) target.setTarget(posx+(world.rand.nextInt(5)-world.rand.nextInt(5)), posy+(world.rand.nextInt(5)+3), posz+(world.rand.nextInt(5)-world.rand.nextInt(5)));
										// A constant climb of 0.12 per deltaT is added before
										// steering. The height error is then scaled by 1/20 and
										// clamped, so a waypoint 10 above gives 0.5, clamped to
										// 0.2.
										float dy=(float)(target.targety-posy); motiony+=0.12f*deltaT;
										dy=dy/20.0f;
										if (dy>0.2f) dy=0.2f;
										if (dy<-0.2f) dy=-0.2f;
										motiony+=dy; if (motiony>1.0f) motiony=1.0f; if (motiony<-1.0f) motiony=-1.0f;
										float cdir=(float)Math.toRadians(rotation_yaw);
										float tdir=(float)Math.atan2(target.targetx-posx,target.targetz-posz);
										float ddiff=tdir-cdir;
										while(ddiff>Math.PI) ddiff-=Math.PI*2; while(ddiff<-Math.PI) ddiff+=Math.PI*2;
										// Adds a tenth of the error in degrees, e.g. a 90 degree
										// error adds 9 to rotation_yaw_motion.
										rotation_yaw_motion+=ddiff*180/Math.PI/10.0f;
										float speedadjust=1.0f;
										// effect 1 speeds up, effect 2 slows down
										float effectspeed=getTotalEffect(1);
										// Effect 1 multiplies and effect 2 divides, each only when
										// above 1. Effect 2 at 2 halves the thrust.
										if (effectspeed>1.0f) speedadjust*=effectspeed;
										effectspeed=getTotalEffect(2);
										if (effectspeed>1.0f) speedadjust/=effectspeed;
										motionx+=myspeed*speedadjust*Math.sin(tdir)*deltaT;
										motionz+=myspeed*speedadjust*Math.cos(tdir)*deltaT;
										Utils.SpawnDustAlongPath(this);
										float hspeed=(float)Math.sqrt(motionx*motionx+motionz*motionz);
										// Pitch comes from half the vertical speed against
										// horizontal speed, nose down while rising.
										float pitch=(float)Math.atan2(-motiony*0.5f,hspeed);
										rotation_pitch=(float)Math.toDegrees(pitch);
									}
	public void update(float deltaT) { 	
										// On the server, 1 call in 2000 drops batscat.
										if ((world.isServer)&&(world.rand.nextInt(2000)==1)) Utils.doDropRand(world,0,OreSpawnMain.batscat.itemID,0.5f,dimension,posx,posy,posz);
										super.update(deltaT); 
									}
	public boolean isSuitableTarget(Entity entity) { 
										if (isIgnorable(entity)) return false;
										// Other bats and SpiderRobots are never prey. A player, or
										// any entity with temperament 1, must also be probably
										// visible.
										if (OreSpawnUtils.isBat(entity)) return false;
										if (entity instanceof SpiderRobot) return false;
										if ((entity instanceof Player)&&(CanProbablySeeEntity(entity))) return true;
										else if ((entity.temperament==1)&&(CanProbablySeeEntity(entity))) return true;
										return false;
									}
	public void doDeathDrops() {
										// 1 in 10 chance of a trophy; deadbug and furball always
										// drop.
										if (world.rand.nextInt(10)==1) Utils.doDropRand(world,0,OreSpawnMain.trophyflatbat.itemID,1.0f,dimension,posx,posy,posz);
										Utils.doDropRand(world,0,Items.deadbug.itemID,1.0f,dimension,posx,posy,posz);
										Utils.doDropRand(world,0,Items.furball.itemID,1.0f,dimension,posx,posy,posz);
									}
	/**
	 * Texture is loaded on first use and cached in texture.
	 */
	public Texture getTexture() { if (texture==null) texture=TextureMapper.getTexture("orespawnres/skins/FlatBattexture.png"); return texture; }

}
