/*
 * Defines a large flying boss that cruises near height 200, hunts from far away and launches
 * smaller craft while it has a target. doEntityAction replaces normal movement with its own loop.
 * Every few ticks it settles on a target, then picks clear waypoints at random, steers vertical
 * speed toward the waypoint and pushes horizontal speed toward it. getNewangle and getBlink keep
 * small per-instance counters that advance on each call. Death brings a large loot shower.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.Martian;
import dangerzone.entities.TargetHelper;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class UFO extends EntityLiving
{
	/**
	 * Horizontal thrust of 0.15 to 0.20, rerolled on each waypoint attempt in doEntityAction.
	 */
	public float myspeed=0.00f;
	public float newangle=0.0f;
	/**
	 * One counter for each index 0 to 7 passed to getBlink.
	 */
	public int[] blinker=new int[8];
	
	public UFO(World w)
	{
		super(w);
		this.maxrenderdist=300;
		this.uniquename="OreSpawn:UFO";
		// world is read only when a World was passed in; with null, myspeed stays 0 until a
		// waypoint attempt rerolls it.
		if(w!=null)
		{
			this.myspeed=0.15f+(world.rand.nextFloat()*0.05f);
		}
		this.takesFallDamage=false;
		this.movefrequency=65;
		this.canSwim=false;
		this.setExperience(150);
		this.height=4.0f;
		this.width=16.0f;
		this.setMaxHealth(500.0f);
		this.setHealth(500.0f);
		this.setDefense(3.5f);
		this.setAttackDamage(100.0f);
		this.searchDistance=190.0f;
		this.attackRange=3.5f;
		this.temperament=2;
		this.enable_hostile=true;
		this.canFly=true;
		this.setFlying(true);
		this.setCanDespawn(false);
		this.tower_defense_enable=false;
		
		for(int i=0;i<8;i++)
		{
			blinker[i]=0;
		}
		this.daytimespawn=true;
		this.daytimedespawn=false;
		this.nighttimespawn=false;
		this.nighttimedespawn=false;
	}
	
	public float getNewangle()
	{
		// Each call adds 0.1 degree, wraps above 360 and returns radians. For example, 359.95
		// becomes 360.05 and then 0.05, about 0.00087 radians.
		this.newangle+=0.1f;
		while(this.newangle>360.0f)
		{
			this.newangle-=360.0f;
		}
		return((float)Math.toRadians(this.newangle));
	}
	
	public boolean getBlink(int i)
	{
		// Index i returns false until its count reaches 60+i/2, then true until the count reaches
		// 120+i, which resets it. For i=3: counts 1 to 60 are false, 61 to 123 are true, and at
		// 123 the counter goes back to 0.
		this.blinker[i]=this.blinker[i]+1;
		if(this.blinker[i]<60+(i/2))
		{
			return(false);
		}
		if(this.blinker[i]>=(120+i))
		{
			this.blinker[i]=0;
		}
		return(true);
	}
	
	

    public void doEntityAction(float deltaT)
    {
    	int i,bid;
    	double dy;
    	int keep_trying=35;
    	
       	// Targeting runs only when searchcounter reaches 10. Resetting it to 0 to 3 spaces the
       	// searches 7 to 10 ticks apart.
       	searchcounter++;
       	if(searchcounter>=10)
       	{
       		searchcounter=world.rand.nextInt(4);
            // The last attacker stays the target unless it is dead, fails isSuitableTarget or is
            // dropped on a 1-in-20 roll; otherwise a new target is searched for.
            if((hurtMe!=null)&&(hurtMe.deadflag))
        	{
        		hurtMe=null;
        	}
        	if(world.rand.nextInt(20)==1)
        	{
        		hurtMe=null;
        	}
        	
        	if((hurtMe!=null)&&(!isSuitableTarget(hurtMe)))
        	{
    			hurtMe=null;
        	}
        	targetentity=hurtMe;
        	if(targetentity==null)
        	{
        		targetentity=findSomethingToAttack();
        	}
			if(targetentity!=null)
			{
				// The waypoint takes the target's X and Z but fixes Y at 200; the waypoint logic
				// below may still replace it in the same tick.
				target=new TargetHelper(targetentity,targetentity.posx,200.0,targetentity.posz);
				setAttacking(true);
			}
			else
	       	{
	       		setAttacking(false);
	       	}
       	}
       	// While a target is held, about one tick in twenty spawns a craft 5 below: a carrier on a
       	// 1-in-3 roll, otherwise a fighter. If creation returns null, nothing is spawned.
       	if((targetentity!=null)&&(world.rand.nextInt(20)==1))
       	{
      		String what="OreSpawn:UFO Fighter";
       		if(world.rand.nextInt(3)==1)
       		{
       			what="OreSpawn:UFO Carrier";
       		}
       		
       		Entity e=world.createEntityByName(what,this.dimension,posx,posy-5,posz);
       		if(e!=null)
       		{
       			e.init();
       			world.spawnEntityInWorld(e);
       		}
       	}
       	if((!this.isHurt())&&(!deadflag)&&(world.rand.nextInt(200)==1))
       	{
            world.playSound(getLivingSound(),dimension,posx,posy+(getHeight()/2),posz,this.getLivingSoundVolume(),this.getLivingSoundPitch());
        }
    	if(target==null)
    	{
    		this.target=new TargetHelper(this.posx,this.posy+1.0,this.posz);
    	}
    	// The waypoint counts as blocked if it lies inside a block, or if the next step would bump
    	// at any of four heights from the feet up to 3 above.
    	bid=world.getblock(this.dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
    	if(bid==0)
    	{
    		for(i=0;i<4;i++)
        	{
        		if(this.wouldBump(this.posx+(this.motionx*deltaT),this.posy+(this.motiony*deltaT)+i,this.posz+(this.motionz*deltaT),this.getWidth()))
        		{
        			bid=1;
        		}
        	}       	
    	}
    	// A new waypoint is drawn when blocked, on a 1-in-50 roll or when within 3 units. Each
    	// offset is the difference of two rolls, so X and Z shift by -34 to 34 and Y lands at 194
    	// to 206. A candidate is kept only if it is air and CanProbablySee reaches it over the
    	// straight-line distance. At most 35 tries are made.
    	if((bid!=0)||(world.rand.nextInt(50)==1)||(target.getDistanceToTarget(this.posx,this.posy,this.posz)<3.0))
    	{
    		bid=1;
    		while((bid!=0)&&(keep_trying!=0))
    		{
    			target.setTarget(this.posx+(world.rand.nextInt(35)-world.rand.nextInt(35)),200+(world.rand.nextInt(7)-world.rand.nextInt(7)),this.posz+(world.rand.nextInt(35)-world.rand.nextInt(35)));
    					
    					
    			bid=world.getblock(this.dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
    			if((bid==0)&&(!CanProbablySee(this.dimension,target.targetx,target.targety,target.targetz,(int)Math.sqrt(((this.posx-target.targetx)*(this.posx-target.targetx))+((this.posz-target.targetz)*(this.posz-target.targetz))+((this.posy-target.targety)*(this.posy-target.targety))))))
    			{
    				bid=1;
    			}
    			keep_trying--;
    			myspeed=0.15f+(world.rand.nextFloat()*0.05f);
    		}
    	}
    	// If every try failed, a fallback waypoint is set within 4 on X and Z and 3 to 7 above,
    	// without any visibility check.
    	bid=world.getblock(this.dimension,(int)target.targetx,(int)target.targety,(int)target.targetz);
    	if(bid!=0)
    	{
			target.setTarget(this.posx+(world.rand.nextInt(5)-world.rand.nextInt(5)),this.posy+(3+(world.rand.nextInt(5))),this.posz+(world.rand.nextInt(5)-world.rand.nextInt(5)));
    	}
    	dy=target.targety-this.posy;
        // Vertical motion gets a fixed upward push of 0.12 per unit of deltaT, then one twentieth
        // of the height gap clamped to ±0.1, and the total is clamped to ±1. A waypoint 40 above
        // gives 2.0, which is clamped to 0.1.
        this.motiony=this.motiony+(0.12f*deltaT);
    	dy=dy/20.0;
    	if(dy>0.1f)
    	{
    		dy=0.1f;
    	}
    	if(dy<-0.10f)
    	{
    		dy=-0.10f;
    	}
        this.motiony=(float)(this.motiony+dy);
        if(this.motiony>1.0f)
        {
        	this.motiony=1.0f;
        }
        if(this.motiony<-1.0f)
        {
        	this.motiony=-1.0f;
        }
        // Yaw is held at zero, so the craft never turns; only its motion points at the waypoint.
        this.rotation_yaw_motion=0.0f;
        this.rotation_yaw=0.0f;
        // atan2 of the X and Z gaps, with sin feeding X and cos feeding Z, points the push of
        // length myspeed*speedadjust*deltaT straight at the waypoint.
        float tdir=(float)Math.atan2(target.targetx-this.posx,target.targetz-this.posz);

        float speedadjust=1.0f;
        // A total effect 1 above 1 multiplies the speed and a total effect 2 above 1 divides it;
        // values of 2.0 and 4.0 leave half of myspeed.
        float effectspeed=this.getTotalEffect(1);
        if(effectspeed>1.0f)
        {
        	speedadjust=speedadjust*effectspeed;
        }
        effectspeed=this.getTotalEffect(2);
        if(effectspeed>1.0f)
        {
        	speedadjust=speedadjust/effectspeed;
        }
        // Thrust is added to the existing motion rather than replacing it, and no cap is applied
        // here.
        motionx=(float)(motionx+((myspeed*speedadjust)*Math.sin(tdir)*deltaT));
        motionz=(float)(motionz+((myspeed*speedadjust)*Math.cos(tdir)*deltaT));
    }

	public boolean isSuitableTarget(Entity e)
	{
		if(this.isIgnorable(e))
		{
			return(false);
		}
		// Martians, other UFOs, carriers and fighters are never chosen; otherwise the usual
		// temperament-or-player rule with a sight check applies.
		if(e instanceof Martian)
		{
			return(false);
		}
		if(e instanceof UFO)
		{
    		return(false);
		}
		if(e instanceof UFOCarrier)
		{
    		return(false);
		}
		if(e instanceof UFOFighter)
		{
    		return(false);
		}
		if((e.temperament==1)&&CanProbablySeeEntity(e))
		{
			return(true);
		}
		if((e instanceof Player)&&CanProbablySeeEntity(e))
		{
			return(true);
		}
		return(false);
	}
	
	public void doDeathDrops()
	{
		// There are 200 rounds, each with independent 1-in-4 rolls for nine items and 1-in-8 rolls
		// for four blocks. That averages about 450 item drops and 100 block drops.
		for(int i=0;i<200;i++)
        {
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.dark.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.light.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.instability.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.lumpcopper.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.lumptin.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.lumpsilver.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,Items.lumpplatinum.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,OreSpawnMain.laserball.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(4)==1)
    		{
         		Utils.doDropRand(world,0,OreSpawnMain.raygun.itemID,16.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(8)==1)
    		{
         		Utils.doDropRand(world,Blocks.blockcopper.blockID,0,8.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(8)==1)
    		{
         		Utils.doDropRand(world,Blocks.blocktin.blockID,0,8.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(8)==1)
    		{
         		Utils.doDropRand(world,Blocks.blocksilver.blockID,0,8.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
    		if(world.rand.nextInt(8)==1)
    		{
         		Utils.doDropRand(world,Blocks.blockplatinum.blockID,0,8.0f,this.dimension,this.posx,this.posy,this.posz);
    		}
        }
		super.doDeathDrops();
	}
	
    public Texture getTexture()
    {
        if(texture == null)
        {
        	texture=TextureMapper.getTexture("orespawnres/skins/UFOtexture.png");
        }
        return texture;
    }
            
	public String getHurtSound()
	{
		return("OreSpawn:dragonfly_hurt");
	}
	
	public String getDeathSound()
	{
		int which=world.rand.nextInt(3);
		if(which==0)
		{
			return("DangerZone:large_explosion1");
		}
		if(which==1)
		{
			return("DangerZone:large_explosion2");
		}
		return("DangerZone:large_explosion3");
	}
	
	public String getLivingSound()
	{
		// nextInt(17) gives 0 to 16, each mapped to its own sound: six hover sounds and eleven
		// others.
		int which=world.rand.nextInt(17);
		if(which==0)
		{
			return("OreSpawn:hover1");
		}
		if(which==1)
		{
			return("OreSpawn:hover2");
		}
		if(which==2)
		{
			return("OreSpawn:hover3");
		}
		if(which==3)
		{
			return("OreSpawn:hover4");
		}
		if(which==4)
		{
			return("OreSpawn:hover5");
		}
		if(which==5)
		{
			return("OreSpawn:hover6");
		}
		if(which==6)
		{
			return("OreSpawn:robotspider1");
		}
		if(which==7)
		{
			return("OreSpawn:robotspider2");
		}
		if(which==8)
		{
			return("OreSpawn:robotspider3");
		}
		if(which==9)
		{
			return("OreSpawn:robotspider4");
		}
		if(which==10)
		{
			return("OreSpawn:robotspider5");
		}
		if(which==11)
		{
			return("OreSpawn:robotspider6");
		}
		if(which==12)
		{
			return("OreSpawn:robotspider7");
		}
		if(which==13)
		{
			return("OreSpawn:robotspider8");
		}
		if(which==14)
		{
			return("OreSpawn:robotspider9");
		}
		if(which==15)
		{
			return("OreSpawn:robotspider10");
		}
		if(which==16)
		{
			return("OreSpawn:robotspider11");
		}
		return(null);
	}
	
	public void setBaby(boolean tf)
	{
		//can't be a baby
	}
	
 	public boolean isBoss()
	{
		return(true);

	}
 	
 	
 	public String getBossName()
 	{
 		return("UFO!");
 	}

}
