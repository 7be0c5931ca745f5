/*
 * Defines a slow, night-spawning hostile creature on top of EntityLiving. The constructor fixes
 * its size, stats and spawn and despawn rules, and the overrides supply its sounds, its texture, a
 * chance-based trophy drop and the test that picks what it will chase. Movement and attacking are
 * left to the inherited behaviour.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class TreeMonster extends EntityLiving
{
	public float newangle=0.0f;
	
	
	
	public TreeMonster(World w)
	{
		super(w);
		this.maxrenderdist=200;
		this.height=4.0f;
		this.width=5.0f;
		this.uniquename="OreSpawn:Tree Monster";
		this.moveSpeed=0.08f;
		this.setMaxHealth(60.0f);
		this.setHealth(60.0f);
		this.setDefense(1.5f);
		this.setAttackDamage(10.0f);
		this.searchDistance=6.0f;
		this.attackRange=3.25f;
		this.movefrequency=195;
		this.setExperience(79);
		this.canSwim=true;
		this.temperament=1;
		this.enable_hostile=true;
		this.daytimespawn=false;
		this.daytimedespawn=true;
		this.nighttimespawn=true;
		this.nighttimedespawn=false;
		this.tower_defense_enable=false;
	}
	

	
	public String getLivingSound()
	{
		// No idle sound name is supplied; the attack, hurt and death sounds below are fixed names.
		return(null);
	}
	
	public String getAttackSound()
	{
		return("DangerZone:eating");
	}
	
	public String getHurtSound()
	{
		return("DangerZone:leaves_hit");
	}
	
	public String getDeathSound()
	{
		return("DangerZone:leavesbreak");
	}
	
	
	public void doDeathDrops()
	{
        // nextInt(10) yields 0 to 9, so the trophy drops on one death in ten; the ordinary
        // superclass drops follow either way.
        if(world.rand.nextInt(10)==1)
        {
        	Utils.doDropRand(world,0,OreSpawnMain.trophytreemonster.itemID,1,this.dimension,this.posx,this.posy,this.posz);
        }
		super.doDeathDrops();
	}
	
	public boolean isSuitableTarget(Entity e)
	{
		if(this.isIgnorable(e))
		{
			return(false);
		}
		// Other tree monsters are excluded before the temperament test, since they carry the same
		// temperament 1 this class sets for itself.
		if(e instanceof TreeMonster)
		{
			return(false);
		}
		// Any other entity qualifies if its temperament is 1 or it is a Player, and in both cases
		// only if CanProbablySeeEntity passes.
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
        	texture=TextureMapper.getTexture("orespawnres/skins/TreeMonstertexture.png");
        }
        return texture;
    }
            

}
