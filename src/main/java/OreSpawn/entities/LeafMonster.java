/*
 * Defines a leafy hostile creature just under one block in size that spawns and despawns both by
 * day and by night. It attacks visible players and other hostile entities, and drops leaves, logs
 * and sometimes a trophy. Its update override keeps its facing square to the grid whenever it is
 * not attacking.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class LeafMonster extends EntityLiving
{
	public LeafMonster(World w)
	{
		super(w);
		maxrenderdist=64;
		height=(float)0.99;
		width=(float)0.99;
		uniquename="OreSpawn:LeafMonster";
		moveSpeed=(float)0.31;
		setMaxHealth(20);
		setHealth(20);
		setDefense((float)1.0);
		setAttackDamage((float)3.0);
		searchDistance=8;
		attackRange=(float)3.0;
		movefrequency=999;
		setExperience(19);
		canSwim=true;
		temperament=1;
		enable_hostile=true;
		daytimespawn=true;
		daytimedespawn=true;
		nighttimespawn=true;
		nighttimedespawn=true;
		tower_defense_enable=true;
	}

	@Override
	public String getLivingSound()
	{
		return null;
	}
	@Override
	public String getHurtSound()
	{
		return "OreSpawn:leaves_hit";
	}
	@Override
	public String getDeathSound()
	{
		return "OreSpawn:leaves_death";
	}

	@Override
	public void doDeathDrops()
	{
		int howmany;
		int i;

		// Each of the 4..8 passes drops one leaves block and one log, so the two counts always
		// match.
		howmany=4+world.rand.nextInt(5);
		for (i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,Blocks.leaves.blockID,0,(float)2.0,dimension,posx,posy,posz);
			Utils.doDropRand(world,Blocks.log.blockID,0,(float)2.0,dimension,posx,posy,posz);
		}

		if (world.rand.nextInt(10)==1)
		{
			Utils.doDropRand(world,0,OreSpawnMain.trophyleafmonster.itemID,(float)1.0,dimension,posx,posy,posz);
		}
		super.doDeathDrops();
	}

	@Override
	public void update(float deltaT)
	{
		if (getAttacking()==false)
		{
			// While idle, stop turning and snap yaw to a multiple of 90 degrees
			rotation_yaw_motion=(float)0.0;
			// The cast to int truncates toward zero: 135° gives 90°, 359° gives 270° and -135°
			// gives -90°.
			int i=(int)rotation_yaw/90;
			rotation_yaw=i*90;
		}
		super.update(deltaT);
	}

	@Override
	public boolean isSuitableTarget(Entity e)
	{
		if (isIgnorable(e))
		{
			return false;
		}
		if (e instanceof LeafMonster)
		{
			return false;
		}
		// Any visible entity with temperament 1 is prey unless it is another LeafMonster. This
		// class is itself temperament 1.
		if (e.temperament==1)
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		if (e instanceof Player)
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public Texture getTexture()
	{
		if (texture==null)
		{
			texture=TextureMapper.getTexture("orespawnres/skins/LeafMonstertexture.png");
		}
		return texture;
	}
}
