/*
 * Defines a named human entity that never despawns, carries an inventory, follows and eats a few
 * meats, and starts out wearing a partly worn jacket. Its attacks calm whatever living non-dragon
 * they hit. Its targeting accepts cockroaches outright and visible hostile entities, never its own
 * kind. Sounds are picked at random from small sets.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.InventoryContainer;
import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Cockroach;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Lavrov extends EntityLiving
{
	public Lavrov(World w)
	{
		super(w);		
		maxrenderdist=120;
		height=(float)1.9;
		width=(float)0.85;
		uniquename="OreSpawn:Sergey Lavrov";
		moveSpeed=(float)0.28;
		setMaxHealth(100);
		setHealth(100);
		setDefense((float)1.5);
		setAttackDamage((float)2.0);
		setMaxHunger(50);
		setHunger(50);
		setMaxAir(100);
		setAir(100);
		setExperience(150);
		searchDistance=(float)16.0;
		attackRange=(float)3.0;
		movefrequency=55;
		canSwim=true;
		has_inventory=true;
		temperament=2;
		enable_hostile=true;
		tower_defense_enable=false;
		enable_followfood=true;
		foodsearchDistance=12;
		setPetName("Sergey Lavrov");
		setCanDespawn(false);
	}
	
	@Override
	public boolean isFoodItem(int iid)
	{
		if (iid==Items.moosemeat.itemID)
		{
			return true;
		}
		if (iid==Items.moosemeat_cooked.itemID)
		{
			return true;
		}
		if (iid==Items.goosemeat.itemID)
		{
			return true;
		}
		if (iid==Items.goosemeat_cooked.itemID)
		{
			return true;
		}
		return false;
	}

	@Override
	public void init()
	{
		InventoryContainer ic;

		super.init();
		// This runs only on the server and only while the initialized flag is 0. The flag is set
		// before equipping, so later init calls leave the armor alone.
		if (world!=null)
		{
			if (world.isServer)
			{
				if (getInitialized()==0)
				{
					setInitialized(1);
					ic=new InventoryContainer();
					ic.iid=OreSpawnMain.jacket.itemID;
					ic.count=1;
					// currentuses starts at a random value in 0..maxuses-1.
					ic.currentuses=world.rand.nextInt(ic.getItem().maxuses);
					setArmor(1,ic);
				}
			}
		}
	}
	
	@Override
	public void doAttack(Entity victim)
	{
		// After the normal hit, a living victim that is not an EntityLivingDragon gets temperament
		// 2 with hostility and attacking switched off. Because targeting below picks temperament 1
		// entities, a victim calmed this way is no longer chosen by that rule.
		super.doAttack(victim);
		if (victim instanceof EntityLiving)
		{
			if (!(victim instanceof EntityLivingDragon))
			{
				EntityLiving el;
				
				el=(EntityLiving)victim;
				el.temperament=2;
				el.enable_hostile=false;
				el.setAttacking(false);
			}
		}
	}
	
	@Override
	public String getLivingSound()
	{
		return null;
	}
	
	@Override
	public String getHurtSound()
	{
		int i;
		
		// Each of the three hurt sounds has a one-in-three chance. The attack sounds below pick
		// one of five equally.
		i=world.rand.nextInt(3);
		if (i==0)
		{
			return "DangerZone:ouch1";
		}
		if (i==1)
		{
			return "DangerZone:ouch2";
		}
		return "DangerZone:ouch3";
	}
	
	@Override
	public String getAttackSound()
	{
		int i;
		
		i=world.rand.nextInt(5);
		if (i==0)
		{
			return "OreSpawn:lavrov1";
		}
		else if (i==1)
		{
			return "OreSpawn:lavrov2";
		}
		else if (i==2)
		{
			return "OreSpawn:lavrov3";
		}
		else if (i==3)
		{
			return "OreSpawn:lavrov4";
		}
		else
		{
			return "OreSpawn:lavrov5";
		}
	}
	
	@Override
	public String getDeathSound()
	{
		return "OreSpawn:alo_death";
	}
	
	@Override
	public void doDeathDrops()
	{
		// The trophy drops 1 time in 10, before the base class drops run.
		if (world.rand.nextInt(10)==1)
		{
			Utils.doDropRand(world,0,OreSpawnMain.trophylavrov.itemID,(float)1.0,dimension,posx,posy,posz);
		}
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e)
	{
		if (isIgnorable(e))
		{
			return false;
		}
		if (e instanceof Lavrov)
		{
			return false;
		}
		if (e instanceof Putin)
		{
			return false;
		}
		if (e instanceof Russian)
		{
			return false;
		}
		// Cockroaches are accepted with no sight check. Other entities need temperament 1 and line
		// of sight, and everything else, players included, is refused.
		if (e instanceof Cockroach)
		{
			return true;
		}
		if (e.temperament==1)
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		if (e instanceof Player)
		{
			return false;
		}
		if (e instanceof Girlfriend)
		{
			return false;
		}
		return false;
	}

	@Override
	public Texture getTexture()
	{
		if (texture==null)
		{
			texture=TextureMapper.getTexture("orespawnres/skins/Lavrov.png");
		}
		return texture;
	}
}
