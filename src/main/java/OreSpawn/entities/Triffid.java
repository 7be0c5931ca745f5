/*
 * Defines a tall, slow, fire-immune boss plant that ignores further hits for a while after each
 * one it takes and shuffles toward nearby solid ground. The private countdown closedcount ties the
 * pieces together: doAttackFrom starts it, doEntityAction runs it down once per call and mirrors
 * it into entity variable 21, and getOpenClosed reads that variable back. On death it drops goo
 * and sometimes a trophy, and it targets like the other hostile creatures while ignoring its own
 * kind.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.TargetHelper;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Triffid extends EntityLiving
{
    /**
     * Ticks left during which incoming attacks are dropped; doAttackFrom sets it to 100 to 299,
     * and doEntityAction lowers it by one per call.
     */
    private int closedcount=0;

    public Triffid(World w)
	{
		super(w);
		
		this.maxrenderdist=180;
		this.height=5.33f;
		this.width=1.75f;
		this.uniquename="OreSpawn:Triffid";
		this.moveSpeed=0.03f;
		this.setMaxHealth(200.0f);
		this.setHealth(200.0f);
		this.setDefense(3.0f);
		this.setAttackDamage(30.0f);
		this.searchDistance=16.0f;
		this.attackRange=5.0f;
		this.movefrequency=85;
		this.setExperience(199);
		this.canSwim=false;
		this.isImmuneToFire=true;
		this.temperament=1;
		this.enable_hostile=true;
		this.daytimespawn=false;
		this.daytimedespawn=false;
		this.nighttimespawn=false;
		this.nighttimedespawn=false;
	}
	
    public void doAttackFrom(Entity e,int dt, float pain)
    {
    	// Attacks with dt equal to 10 never reach the superclass and never start the countdown.
    	if(dt==10)
    	{
    		return;
    	}
    	if(closedcount>0)
    	{
    		return;
    	}
    	// nextInt(200) gives 0 to 199, so the window is 100 to 299 ticks. It is set before the
    	// superclass applies this hit, and any hit inside the window returns at the check above.
    	closedcount=100+world.rand.nextInt(200);
    	super.doAttackFrom(e, dt, pain);
    }
    
	public boolean getOpenClosed()
	{
		// Variable 21 is kept at 1 while closedcount is positive and at 0 otherwise by
		// doEntityAction.
		if(this.getVarInt(21)>0)
		{
			return(true);
		}
		return(false);
	}
	

	
	public void doEntityAction(float deltaT)
	{
		if(closedcount>0)
		{
			// Variable 21 is written only when its value has to change, not on every tick.
			if(getVarInt(21)<=0)
			{
				this.setVarInt(21,1);
			}
			closedcount--;
		}
		else
		{
			if(getVarInt(21)!=0)
			{
				this.setVarInt(21,0);
			}
		}
		// On about one tick in ten it steers toward ground. Each non-zero block one below its feet
		// along the Z line (offsets -6 to 6) moves the goal one unit toward that side, and then
		// the X line does the same. If only offsets -3, -2 and -1 on the Z line are solid, iz ends
		// 3 below posz; equal counts on both sides cancel out.
		if(world.rand.nextInt(10)==1)
		{
			double ix,iy,iz;
			int k,dist;
			dist=6;
			ix=posx;
			iz=posz;
			iy=posy;
			for(k=-dist;k<=dist;k++)
			{
				int bid=world.getblock(dimension,(int)posx,(int)(posy-1),(((int)posz)+k));
				if(bid!=0)
				{
					if(k<0)
					{
						iz=iz-1;
					}
					if(k>0)
					{
						iz=iz+1;
					}
				}
			}
			for(k=-dist;k<=dist;k++)
			{
				int bid=world.getblock(dimension,(int)posx+k,(int)(posy-1),(int)posz);
				if(bid!=0)
				{
					if(k<0)
					{
						ix=ix-1;
					}
					if(k>0)
					{
						ix=ix+1;
					}
				}
			}
			// A target is created only if none exists; an existing one is repointed to the
			// computed spot.
			if(target==null)
			{
				target=new TargetHelper(null,ix,iy,iz);
			}
			target.setTarget(ix,iy,iz);
			moveTowardsTarget(deltaT);
		}
		super.doEntityAction(deltaT);
	}
	
	public String getLivingSound()
	{
		if(world.rand.nextBoolean())
		{
			return(null);
		}

		return("OreSpawn:triffid_living");
	}

	public String getHurtSound()
	{
		return("OreSpawn:triffid_hit");
	}
	
	public String getDeathSound()
	{
		return("OreSpawn:triffid_dead");
	}

	
	public void doDeathDrops()
	{
		int howmany,i;
		
		// This gives 4 to 8 goo drops, plus a trophy on one death in six.
		howmany=4+(world.rand.nextInt(5));
		for(i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,0,OreSpawnMain.greengoo.itemID,5,this.dimension,this.posx,this.posy,this.posz);	
		}
        if(world.rand.nextInt(6)==1)
        {
            Utils.doDropRand(world,0,OreSpawnMain.trophytriffid.itemID,1,this.dimension,this.posx,this.posy,this.posz);	
        }
		super.doDeathDrops();
	}
	
	public boolean isSuitableTarget(Entity e)
	{
		if(this.isIgnorable(e))
		{
			return(false);
		}
		if(e instanceof Triffid)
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

    public Texture getTexture()
    {
        if(texture == null)
        {
        	texture=TextureMapper.getTexture("orespawnres/skins/Triffidtexture.png");
        }
        return texture;
    }
            
 	public boolean isBoss()
	{
		return(true);

	}

}
