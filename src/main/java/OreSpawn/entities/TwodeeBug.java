/*
 * Defines a small, harmless daytime creature that breeds on corn or crystal apples and whose young
 * follow grown-ups. Each tick doEntityAction turns buddy-following on or off from the baby state,
 * and isBuddy narrows the buddies to adults. On death it gives two timed effects to every other
 * living entity within range 14. It picks one of nine random death sounds and always drops a dead
 * bug item, plus a rare trophy.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.DangerZone;
import dangerzone.Effects;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import slick.Texture;

public class TwodeeBug extends EntityLiving
{
	public TwodeeBug(World w)
	{
		super(w);
		this.maxrenderdist=32;
		this.height=0.75f;
		this.width=0.25f;
		this.uniquename="OreSpawn:TwodeeBug";
		this.moveSpeed=0.16f;
		this.setMaxHealth(10.0f);
		this.setHealth(10.0f);
		this.setDefense(1.0f);
		this.setAttackDamage(0);
		this.movefrequency=30;
		this.setExperience(5);
		this.canSwim=false;
		this.daytimespawn=true;
		this.nighttimespawn=false;
		this.daytimedespawn=true;
		this.nighttimedespawn=true;
		this.enableBreeding(10);
		this.findbuddydistance=16;
		this.findbuddyfrequency=6;
	}

	public void doEntityAction(float deltaT)
	{
		// The buddy flags are recomputed every tick, so they are true only while this bug is a
		// baby and drop to false on the first tick after it grows up.
		this.enable_buddy=this.enable_buddy_nearest=this.isBaby();
		super.doEntityAction(deltaT);
	}
	
	
	public boolean isBuddy(Entity e)
	{
		// Only adult bugs count as buddies, so a baby follows grown-ups and not other babies.
		if((e instanceof TwodeeBug)&&(!e.isBaby()))
		{
			return(true);
		}
		return(false);
	}
	
	public boolean isBreedingFoodForMe(int bid,int iid)
	{
		// Breeding food is matched on the item ID alone; the block ID argument is not consulted.
		if(iid==Items.corn.itemID)
		{
			return(true);
		}
		if(iid==OreSpawnMain.crystalapple.itemID)
		{
			return(true);
		}
		return(false);
	}
	
	public String getLivingSound()
	{
		return(null);
	}
	
	public String getHurtSound()
	{
		return("OreSpawn:duck_hurt");
	}
	
	public void onDeath()
	{
		List<Entity> nearby_list=null;
		// The search goes through the server's entity manager with radius 14 around this bug. A
		// null or empty result ends the method with no effects applied.
		nearby_list=DangerZone.server.entityManager.findEntitiesInRange(14,dimension,posx,posy,posz);
		if((nearby_list==null)||(nearby_list.isEmpty()))
		{
			return;
		}
		Entity e=null;
		// Sorting sets the visiting order, but every qualifying entity gets the same pair of
		// effects regardless of its place.
		Collections.sort(nearby_list,TargetSorter);
		ListIterator<Entity> li=nearby_list.listIterator();
		while(li.hasNext())
		{
			e=li.next();
			// Non-living entities and this bug itself are skipped.
			if((e instanceof EntityLiving)&&(e!=this))
			{
				Effects ef=null;
				// A fresh pair of Effects objects is built for each entity, so no instance is
				// shared between targets.
				ef=new Effects(3,2.0f,100);
				e.addEffectFromServer(ef);
				ef=new Effects(5,0.2f,125);
				e.addEffectFromServer(ef);
			}
		}
			
	}
	
	public String getDeathSound()
	{
		// nextInt(9) gives 0 to 8; values 0 to 7 each pick one sound and 8 falls through to the
		// last one.
		int i=world.rand.nextInt(9);
		if(i==0)
		{
			return("OreSpawn:fart1");
		}
		if(i==1)
		{
			return("OreSpawn:fart2");
		}
		if(i==2)
		{
			return("OreSpawn:fart3");
		}
		if(i==3)
		{
			return("OreSpawn:fart4");
		}
		if(i==4)
		{
			return("OreSpawn:fart5");
		}
		if(i==5)
		{
			return("OreSpawn:fart6");
		}
		if(i==6)
		{
			return("OreSpawn:fart7");
		}
		if(i==7)
		{
			return("OreSpawn:fart8");
		}
		return("OreSpawn:fart9");
	}
	
	public void doDeathDrops()
	{
		// The dead bug item always drops, and the trophy drops on a 1-in-10 roll.
		Utils.doDropRand(world,0,Items.deadbug.itemID,1,this.dimension,this.posx,this.posy,this.posz);	
        if(world.rand.nextInt(10)==1)
        {
            Utils.doDropRand(world,0,OreSpawnMain.trophytwodeebug.itemID,1,this.dimension,this.posx,this.posy,this.posz);	
        }
		super.doDeathDrops();
	}
	
    public Texture getTexture()
    {
        if(texture == null)
        {
        	texture=TextureMapper.getTexture("orespawnres/skins/TwoDeetexture.png");
        }
        return texture;
    }
	
}
