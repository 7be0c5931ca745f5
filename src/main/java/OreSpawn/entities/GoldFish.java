/*
 * Defines a small flying goldfish that spawns only by day and wanders through the air toward
 * random empty cells. On the server, update picks or refreshes a target, steers vertical motion
 * toward it with a capped step, turns the yaw gradually, and pushes horizontally along the target
 * bearing. The state shared between calls is the TargetHelper in target and myspeed, which is
 * rolled again with every new target. At night each server update has a 1 in 100 chance to set
 * deadflag. On death it drops one gold coin and one fish meat, with a 1 in 10 trophy.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Utils;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.TargetHelper;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class GoldFish extends EntityLiving
{
  /**
   * Forward thrust per unit of deltaT, from 0.25 up to but not including 0.5. It stays 0 when the
   * entity is built without a world, until the first retarget.
   */
  float myspeed = 0.0f;

  public GoldFish(World world)
  {
    super(world);
    maxrenderdist = 110;
    height = 0.35f;
    width = 0.45f;
    uniquename = "OreSpawn:GoldFish";
    this.setMaxHealth(2.0f);
    this.setHealth(2.0f);
    this.setDefense(0.5f);
    if (world != null)
    {
      myspeed = 0.25f + (world.rand.nextFloat() * 0.25f);
    }
    takesFallDamage = false;
    this.setExperience(3);
    this.daytimespawn = true;
    this.nighttimespawn = false;
    this.daytimedespawn = true;
    this.nighttimedespawn = true;
    this.canFly = true;
    this.setFlying(true);
  }

  /**
   * Only plays an occasional ambient sound, on a 1 in 100 roll while the fish is unhurt, alive and
   * not staying; getLivingSound itself returns null half the time.
   */
  public void doEntityAction(float deltaT)
  {
    if (this.isHurt() == false && deadflag == false && getStaying() == false)
    {
      if (world.rand.nextInt(100) == 1)
	{
	  world.playSound(this.getLivingSound(), dimension, posx, posy + (this.getHeight()/2.0f), posz, this.getLivingSoundVolume(), this.getLivingSoundPitch());
	}
    }
  }  

  public void update(float deltaT)
  {
    if (world.isServer)
    {

      int bid;
      double dy;
      int keep_trying;
      keep_trying = 25;
      if (!world.isDaytime())
      {
	if (world.rand.nextInt(100) == 1)
	{
	  deadflag = true;
	}
      }
      if (target == null)
      {
	target = new TargetHelper(posx, posy, posz);
      }
      bid = world.getblock(dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
      // A new target is needed when the current cell holds a block, on a 1 in 50 roll, or when the
      // fish is within 2 units of it.
      if (bid != 0 || world.rand.nextInt(50) == 1 || target.getDistanceToTarget(posx,posy,posz) < 2.0) //need to find a new target
	{
	  bid = 1;
	  // Makes up to 25 tries. X and z offsets are nextInt(25)-nextInt(25), so -24 to 24, and y is
	  // -2 to +4; the loop ends on the first cell with id 0.
	  while (bid != 0 && keep_trying != 0)
	    {
              target.setTarget(posx + (world.rand.nextInt(25) - world.rand.nextInt(25)), posy + (world.rand.nextInt(7) - 2), posz + (world.rand.nextInt(25) - world.rand.nextInt(25)));
	      bid = world.getblock(dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
	      keep_trying--;
	    }
	  myspeed = 0.25f + (world.rand.nextFloat() * 0.25f);
	}
      //if the target is still inside a block, move it up

      bid = world.getblock(dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
      // Fallback when all tries hit blocks: a nearby spot 3 to 7 above the fish with x and z
      // within ±4, which is not checked again.
      if (bid != 0)
	{
	  target.setTarget(posx + (world.rand.nextInt(5) - world.rand.nextInt(5)), posy + (world.rand.nextInt(5) + 3), posz + (world.rand.nextInt(5) - world.rand.nextInt(5)));
	}
      
      dy = target.targety - posy;
      // The constant lift is added before the steering term. Example: a target 10 above gives
      // 10/20 = 0.5, clamped to 0.2, and the sum is then held within ±1.
      this.motiony = this.motiony + (0.12f * deltaT);    //upward lift against gravity

      
      dy = dy / 20.0f;
      if (dy > 0.2f) dy = 0.2f;
      if (dy < -0.2f) dy = -0.2f;
      
      this.motiony += dy;
      
      
      if (this.motiony > 1.0f) this.motiony = 1.0f;
      if (this.motiony < -1.0f) this.motiony = -1.0f;
      
      //now rotate to face the new target
      float cdir = (float)Math.toRadians(rotation_yaw);  //current direction
      float tdir = (float)Math.atan2(target.targetx - posx,target.targetz - posz); //target direction
      // The heading error is wrapped into -π..π so the fish turns the short way. For example, 1.5π
      // becomes -0.5π, which is -90°, and it adds -9 to the yaw motion this update.
      float ddiff = tdir - cdir;
      while (ddiff > Math.PI) ddiff = (float)(ddiff - (Math.PI * 2));
      while (ddiff < -Math.PI) ddiff = (float)(ddiff + (Math.PI * 2));
      rotation_yaw_motion = (float)(rotation_yaw_motion + ((ddiff * 180.0f / Math.PI) / 10.0));

      float speedadjust = 1.0f;
      // Effect 1 above 1 multiplies the thrust and effect 2 above 1 divides it; values of 1 or
      // less leave it unchanged.
      float effectspeed = getTotalEffect(1);
      if (effectspeed > 1.0f) //is haste an active potion effect?
	{
          speedadjust *= effectspeed;
	}
      effectspeed = getTotalEffect(2);
      if (effectspeed > 1.0f) //is slowness an active potion effect?
	{
          speedadjust /= effectspeed;
	}

      // Sine for x and cosine for z match the atan2(dx, dz) order used to compute tdir.
      this.motionx = (float)(this.motionx + (myspeed * speedadjust * Math.sin(tdir) * deltaT));
      this.motionz = (float)(this.motionz + (myspeed * speedadjust * Math.cos(tdir) * deltaT));   	  
      Utils.SpawnDustAlongPath(this);
    }    
    // Runs on both client and server, after any server-side steering has been applied.
    super.update(deltaT);
  }
    
  public void doDeathDrops()
  {
    Utils.doDropRand(world, 0, Items.coingold.itemID, 1.0f, dimension, posx, posy, posz);
    Utils.doDropRand(world, 0, Items.fishmeat.itemID, 1.0f, dimension, posx, posy, posz);
    if (world.rand.nextInt(10) == 1){  
      Utils.doDropRand(world, 0, OreSpawnMain.trophygoldfish.itemID, 1.0f, dimension, posx, posy, posz);
  }
 }
 
  public Texture getTexture(){
    if(texture == null) texture = TextureMapper.getTexture("orespawnres/skins/GoldFishtexture.png");
    return texture;
  }
  
  public String getHurtSound()
  {
    return "DangerZone:little_splash";
  }

  public String getDeathSound()
  {
    return "DangerZone:little_splat";
  }

  public String getLivingSound()
  {
    if (world.rand.nextInt(2) != 1) return null;
    return "DangerZone:little_splash";
  }
}
