/*
 * Flying hostile mob that picks its own wander points and steers toward them. It also hunts
 * whatever hurt it or whatever `isSuitableTarget` accepts. `doEntityAction` handles targeting,
 * attacking and steering without calling the superclass version. It chooses a reachable air block
 * as `target`, then nudges `motiony`, `rotation_yaw_motion`, `motionx` and `motionz` toward it
 * each call. `update` adds a client-side sparkle trail before the superclass update.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.TargetHelper;
import dangerzone.particles.Particle;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Rotator extends EntityLiving {

  /**
   * Forward thrust per unit of deltaT, rolled in [0.3, 0.45). It stays 0 when constructed without
   * a world until the first retarget re-rolls it.
   */
  float myspeed = 0;
  /**
   * Toggled on each client update so a sparkle is spawned every second call.
   */
  boolean everyother = false;

  public Rotator(World w) {
    super(w);
    maxrenderdist = 120;
    uniquename = "OreSpawn:Rotator";
    if (w != null ) {
      myspeed = 0.3f+(world.rand.nextFloat()*0.15f);
    }
    takesFallDamage = false;
    movefrequency = 65;
    canSwim = false;
    setExperience(150);
    height = 1.75F;
    width = 1.75F;
    setMaxHealth(20F);
    setHealth(20F);
    setDefense(1.5F);
    setAttackDamage(5F);
    searchDistance = 30;
    attackRange = 3.5F;
    isImmuneToFire = true;
    temperament = 1; // 1 = hostile, else not
    enable_hostile = true;
    daytimespawn = false;
    daytimedespawn = true;
    nighttimespawn = true;
    nighttimedespawn = false;
    canFly = true;
    setFlying(true);
    tower_defense_enable = true;
  }
  public void doEntityAction(float deltaT) {
    // The counter is reset to 0–3 rather than 0, so the entity searches for a target every 9 to 12
    // calls, which staggers searches between entities.
    searchcounter++;
    if (searchcounter >= 12) {
      searchcounter = world.rand.nextInt(4);
      if (hurtMe != null) {
        if (hurtMe.deadflag) { hurtMe = null; }
      }
      // A 1-in-30 chance per search drops the grudge, so a Rotator does not chase its attacker
      // forever.
      if (world.rand.nextInt(30) == 1) { hurtMe = null; }
      targetentity = hurtMe;
      if (targetentity == null) {
        targetentity = findSomethingToAttack();
      }
      if (targetentity != null) {
        // The entity aims 1.0 above the target's feet, so it flies at body height instead of into
        // the ground.
        target = new TargetHelper(targetentity, targetentity.posx, targetentity.posy+1.0, targetentity.posz);
        setAttacking(true);
      } else {
        setAttacking(false);
      }
    }
    // Attack reach counts from the edges of both bodies. For a target of width 0.6 it is 3.5 + 0.3
    // + 0.875 = 4.675, tried with a 1-in-12 chance per call.
    if ((targetentity != null) && (world.rand.nextInt(12) == 1) && (getDistanceFromEntity(targetentity) < attackRange+targetentity.getWidth()/2f+getWidth()/2f)) {
      targetentity.doAttackFrom(this, 4, getAttackDamage());
    }
    if (!isHurt() && !deadflag && !getStaying()) {
      if (world.rand.nextInt(100) == 1) {
        world.playSound(getLivingSound(), dimension, posx, posy+getHeight()/2f, posz, getLivingSoundVolume(), getLivingSoundPitch());
      }
    }
    int keep_trying = 25;
    if (target == null) {
      target = new TargetHelper(posx, posy, posz);
    }
    do_swarm_despawn();
    // A solid block at the target point, or a predicted next position that would bump, marks the
    // target as blocked and forces a retarget.
    int bid = world.getblock(dimension, (int)target.targetx, (int)target.targety, (int)target.targetz);
    if (bid == 0) {
      if (wouldBump(posx+(motionx*deltaT), posy+(motiony*deltaT)+getHeight()/2f, posz+(motionz*deltaT), getWidth())) { bid = 1; }
    }
    // A new point is also picked when blocked, on a 1-in-50 chance, or once within 3 units of the
    // current one.
    if ((bid != 0) || (world.rand.nextInt(50) == 1) || (target.getDistanceToTarget(posx,posy,posz) < 3.0) ) {
      // pick a new target, heading down if there is ground below
      int updown = 5;
      // If any block lies 1 to 9 below, `updown` is -1, so the vertical offset nextInt(7)+1 gives
      // 1 to 7 upward. With no ground it stays 5, giving -5 to +1.
      for (int k = 1; k < 10; k++) {
          bid = world.getblock(dimension, (int)posx, (int)posy-k, (int)posz);
          if (bid != 0) { updown = -1; break; }
      }
      bid = 1;
      while ((bid != 0) && (keep_trying != 0)) {
        // Swarming offsets use only nextInt(20), 0 to 19 in x and z, so swarm members all drift
        // toward positive x and z. Otherwise the offsets span -29 to +29.
        if (isSwarming()) {
          target.setTarget(posx + world.rand.nextInt(20), posy + (world.rand.nextInt(7) - updown), posz + world.rand.nextInt(20));
        } else {
          target.setTarget(posx + world.rand.nextInt(30) - world.rand.nextInt(30), posy + (world.rand.nextInt(7) - updown), posz + world.rand.nextInt(30) - world.rand.nextInt(30));
        }
        bid = world.getblock(dimension, (int)target.targetx, (int)target.targety, (int)target.targetz);
        if (bid == 0) {
          // The candidate must also be in probable line of sight over its straight-line distance,
          // truncated to an int.
          if (!CanProbablySee(dimension, target.targetx, target.targety, target.targetz, (int)Math.sqrt(((posx-target.targetx)*(posx-target.targetx))+((posz-target.targetz)*(posz-target.targetz))+((posy-target.targety)*(posy-target.targety))))) {
            bid = 1;
          }
        }
        // At most 25 candidates are tried. If all fail, the last candidate stays and the fallback
        // below handles it.
        keep_trying--;
        myspeed = 0.3f+(world.rand.nextFloat()*0.15f);
      }
    }
    bid = world.getblock(dimension, (int)target.targetx, (int)target.targety, (int)target.targetz);
    if (bid != 0) {
        // The fallback point is 3 to 7 above the entity and within ±4 in x and z, taken whenever
        // the chosen point is solid.
        target.setTarget(posx+(world.rand.nextInt(5)-world.rand.nextInt(5)), posy+(world.rand.nextInt(5)+3), posz+(world.rand.nextInt(5)-world.rand.nextInt(5)));
    }
    float dy = (float)(target.targety - posy);
    motiony += (0.12f*deltaT);
    // The height gap is scaled by 1/20 and clamped to ±0.2. A target 10 above gives 0.5, clamped
    // to 0.2. Total vertical motion is then clamped to ±1.
    dy = dy/(20.0f);
    if (dy > 0.2f) { dy = 0.2f; }
    if (dy < -0.2f) { dy = -0.2f; }
    motiony += dy;
    if (motiony > 1.0f) { motiony = 1.0f; }
    if (motiony < -1.0f) { motiony = -1.0f; }
    float cdir = (float)Math.toRadians(rotation_yaw);
    float tdir = (float)Math.atan2(target.targetx-posx, target.targetz-posz);
    float ddiff = tdir-cdir;
    // Wrapping into [-π, π] makes the turn go the short way. A 350° raw difference becomes -10°.
    while (ddiff > Math.PI) { ddiff -= (Math.PI*2.0); }
    while (ddiff < -Math.PI) { ddiff += (Math.PI*2.0); }
    // A tenth of the heading error, in degrees, is added to yaw motion each call. A 90° error adds
    // 9.
    rotation_yaw_motion += (ddiff*180f/Math.PI)/10.0;
    float speedadjust = 1.0f;
    float effectspeed = getTotalEffect(1);
    // Effect 1 values above 1 multiply the speed and effect 2 values above 1 divide it; values of
    // 1 or less change nothing.
    if (effectspeed > 1) { speedadjust *= effectspeed; }
    effectspeed = getTotalEffect(2);
    if (effectspeed > 1) { speedadjust /= effectspeed; }
    // Thrust follows the bearing to the target (`tdir`), not the current facing, so the entity
    // moves toward the target even before it has turned.
    motionx += myspeed*speedadjust*Math.sin(tdir)*deltaT;
    motionz += myspeed*speedadjust*Math.cos(tdir)*deltaT;
  }
  public void update(float deltaT) {
    if (!world.isServer) {
      Particle eb = null;
      if (everyother) {
        eb = world.createParticleByName("DangerZone:ParticleSparkle", dimension, posx, posy+(getHeight()/2f), posz);
        if (eb != null) {
          eb.motiony = 0f;
          float dx = (float)Math.sin(Math.toRadians(rotation_yaw));
          float dz = (float)Math.cos(Math.toRadians(rotation_yaw));
          eb.motionx = dx*0.18f;
          eb.motionz = dz*0.18f;
          world.spawnParticleInWorld(eb);
        }
      }
      if (everyother) { everyother = false; } else { everyother = true; }
    }
    super.update(deltaT);
  }
  public boolean isSuitableTarget(Entity e) {
    if (isIgnorable(e)) {
      return false;
    }
    if (e instanceof Urchin) { return false; }
    if (e instanceof Vortex) { return false; }
    if (e instanceof DungeonBeast) { return false; }
    if (e instanceof Skate) { return false; }
    if (e instanceof Irukandji) { return false; }
    // Several kinds are spared only inside the danger dimension; elsewhere they fall through to
    // the temperament and sight checks.
    if ( (e instanceof TerribleTerror) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof EmperorScorpion) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof CloudShark) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof LurkingTerror) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if (e instanceof Rotator) { return false; }
    if ( (e instanceof Bee) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof Mantis) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof Mothra) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof Brutalfly) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    if ( (e instanceof Vortex) && (dimension == OreSpawnMain.dangerdimension.dimensionID) ) { return false; }
    // Any visible entity with temperament 1 is a target, as are visible fairies, girlfriends and
    // players.
    if ( (e.temperament == 1) && (CanProbablySeeEntity(e)) ) { return true; }
    if ( (e instanceof Fairy) && (CanProbablySeeEntity(e)) ) { return true; }
    if ( (e instanceof Girlfriend) && (CanProbablySeeEntity(e)) ) { return true; }
    if ( (e instanceof Player) && (CanProbablySeeEntity(e)) ) {
      return true;
    }
    return false;
  }
  public void doDeathDrops() {
    // nextInt(10) == 1 gives the trophy a 1-in-10 chance.
    if (world.rand.nextInt(10) == 1) {
      Utils.doDropRand(world, 0, OreSpawnMain.trophyrotator.itemID, 1, dimension, posx,posy,posz);
    }
    super.doDeathDrops();
  }
  public Texture getTexture() {
    if (texture == null) {
      texture = TextureMapper.getTexture("orespawnres/skins/Rotatortexture.png");
    }
    return texture;
  }
  public String getHurtSound() { 
    int which = world.rand.nextInt(5);
    if (which == 0) { return "OreSpawn:glasshit1"; }
    if (which == 1) { return "OreSpawn:glasshit2"; }
    if (which == 2) { return "OreSpawn:glasshit3"; }
    if (which == 3) { return "OreSpawn:glasshit4"; }
    return "OreSpawn:glasshit5";
  }
  public String getDeathSound() {
    int which = world.rand.nextInt(2);
    if (which == 0) { return "OreSpawn:glassdead1"; }
    return "OreSpawn:glassdead2";
  } 
  public String getLivingSound() { 
    // Half the time there is no sound. A null result is returned as-is to the sound call in
    // `doEntityAction`.
    if (world.rand.nextInt(2) != 1) { return null; }
    return "OreSpawn:vortextlive";
  }
}
