/*
 * Defines a fire-immune lizard that can swim, spawns by day, despawns at night and counts only
 * other LazerLizards as buddies. doEntityAction searches for prey through isSuitableTarget. On a
 * one-in-ten roll per tick it then strikes the target within melee reach or, if facing it within
 * 60°, fires an EntityLazer from do_distance_attack. Death drops meat, bones, silver lumps and
 * silver blocks, random silver gear and sometimes a trophy.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.TargetHelper;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class LazerLizard extends EntityLiving
{
	public LazerLizard(World w)
	{
		super(w);
		uniquename="OreSpawn:Lazer Lizard";
		maxrenderdist=110;
		height=(float)1.1;
		width=(float)1.5;
		moveSpeed=(float)0.3;
		setMaxHealth(50);
		setHealth(50);
		setDefense((float)1.5);
		setAttackDamage((float)10.0);
		movefrequency=50;
		setExperience(55);
		canSwim=true;
		attackRange=(float)3.5;
		searchDistance=(float)32.0;
		daytimespawn=true;
		nighttimespawn=false;
		daytimedespawn=false;
		nighttimedespawn=true;
		tower_defense_enable=true;
		enable_buddy=true;
		isImmuneToFire=true;
	}

	@Override
	public boolean isBuddy(Entity e)
	{
		if (e instanceof LazerLizard)
		{
			return true;
		}
		return false;
	}

	@Override
	public void doEntityAction(float deltaT)
	{
		// Each tick raises the counter. From 10 upward a search happens with a one-in-three chance
		// and resets the counter to 0..3, so searches are at least 7 ticks apart.
		searchcounter++;
		if (searchcounter>=10)
		{
			if (world.rand.nextInt(3)==0)
			{
				searchcounter=world.rand.nextInt(4);
				targetentity=findSomethingToAttack();
				if (targetentity!=null)
				{
					target=new TargetHelper(targetentity.posx,targetentity.posy,targetentity.posz);
					setAttacking(true);
				}
				else
				{
					setAttacking(false);
				}
			}
		}
		// targetentity is replaced only by a search, so attacks continue on the last target found
		// until a search comes back empty.
		if (targetentity!=null)
		{
			if (world.rand.nextInt(10)==1)
			{
				// Reach is attackRange plus both half-widths: 3.5 + 0.75 + 0.75 = 5.0 against
				// another 1.5-wide body.
				if (getDistanceFromEntity(targetentity)<(attackRange+(targetentity.getWidth()/(float)2.0)+(getWidth()/(float)2.0)))
				{
					targetentity.doAttackFrom(this,4,getAttackDamage());
				}
				else
				{
					double cdir=Math.toRadians(rotation_yaw);
					double tdir=Math.atan2(targetentity.posx-posx,targetentity.posz-posz);
					// Wrapping keeps the difference in -π..π. A facing of 10° and a bearing of
					// 300° give -70°, which is outside the 60° cone, so no lazer is fired.
					double ddiff=tdir-cdir;
					while (ddiff>Math.PI)
					{
						ddiff-=(Math.PI*2.0);
					}
					while (ddiff<-Math.PI)
					{
						ddiff+=(Math.PI*2.0);
					}
					if (Math.abs(ddiff)<(Math.PI/3.0))
					{
						do_distance_attack(targetentity);
					}
				}
			}
		}
		super.doEntityAction(deltaT);
	}

	private void do_distance_attack(Entity victim)
	{
		float area=victim.getHeight()*victim.getWidth();
		// Targets whose height times width is under 0.5 are never shot at and only meet melee.
		// isSuitableTarget's own size rule uses 0.53.
		if (area<(float)0.5)
		{
			return; // Only fire at larger targets
		}
		// The lazer starts 2.25 blocks ahead of this 1.5-wide body along its facing, at three
		// quarters of its height.
		double startx=posx+(float)Math.sin(Math.toRadians(rotation_yaw))*(getWidth()*(float)1.5);
		double starty=posy+getHeight()*(float)0.75;
		double startz=posz+(float)Math.cos(Math.toRadians(rotation_yaw))*(getWidth()*(float)1.5);
		float hdist=(float)Math.sqrt((victim.posx-startx)*(victim.posx-startx)+(victim.posz-startz)*(victim.posz-startz));
		float tdirxz=(float)Math.atan2((victim.posx-startx),(victim.posz-startz));
		// Pitch is aimed at the top of the victim, positive meaning downward. Subtracting π/20
		// lifts the shot by 9°.
		float tdiry=(float)Math.atan2((starty-(victim.posy+victim.getHeight())),hdist);
		tdiry-=(Math.PI/20.0);
		EntityLazer e;
		e=(EntityLazer)world.createEntityByName("OreSpawn:EntityLazer",dimension,startx,starty,startz);
		if (e!=null)
		{
			e.init();
			// Both IDs are 0 and no attack damage is set on the lazer here. 2.5 and 0.1 are passed
			// to setDirectionAndVelocity unchanged.
			e.setBID(0);
			e.setIID(0);
			e.thrower=this;
			e.thrower2=null;
			e.setDirectionAndVelocity((float)Math.sin(tdirxz)*(float)Math.cos(tdiry),-(float)Math.sin(tdiry),(float)Math.cos(tdirxz)*(float)Math.cos(tdiry),(float)2.5,(float)0.1);
			world.spawnEntityInWorld(e);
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
		return "OreSpawn:alo_hurt";
	}
	@Override
	public String getDeathSound()
	{
		return "OreSpawn:alo_death";
	}
	
	@Override
	public void doDeathDrops()
	{
		int howmany;
		int i;
		
		// The counts come out as 4..8 meat, 3..7 bones, 3..7 silver lumps and 1..3 silver blocks,
		// the blocks passed as a block ID with item ID 0.
		howmany=4+world.rand.nextInt(5);
		for (i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,0,Items.moosemeat.itemID,(float)5.0,dimension,posx,posy,posz);
		}
		
		howmany=3+world.rand.nextInt(5);
		for (i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,0,Items.moosebone.itemID,(float)3.0,dimension,posx,posy,posz);
		}
		
		howmany=3+world.rand.nextInt(5);
		for (i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,0,Items.lumpsilver.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		
		howmany=1+world.rand.nextInt(3);
		for (i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,Blocks.blocksilver.blockID,0,(float)4.0,dimension,posx,posy,posz);
		}

		// Each of the nine silver items is an independent 1-in-4 roll. The trophy is 1 in 5.
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silverboots.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silverleggings.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silverchestplate.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silverhelmet.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silveraxe.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silverpickaxe.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silvershovel.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silversword.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.silverhoe.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		
		if (world.rand.nextInt(5)==1)
		{
			Utils.doDropRand(world,0,OreSpawnMain.trophylazerlizard.itemID,(float)1.0,dimension,posx,posy,posz);
		}

		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e)
	{
		// Exclusions run before the acceptance rules, so kin and the other listed kinds are
		// refused even when small or visible.
		if (isIgnorable(e))
		{
			return false;
		}
		if (e instanceof LightningLizard)
		{
			return false;
		}
		if (e instanceof LavaLizard)
		{
			return false;
		}
		if (e instanceof LazerLizard)
		{
			return false;
		}
		if (e instanceof Lizard)
		{
			return false;
		}
		if (e instanceof Needlenose)
		{
			return false;
		}
		if (e instanceof NastysaurusPrime)
		{
			return false;
		}
		// Any other visible entity with width times height under 0.53 is accepted whatever its
		// class, e.g. 0.6 × 0.8 = 0.48.
		if (e.getWidth()*e.getHeight()<((float)0.53))
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		if (e instanceof Squid)
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		if (e instanceof Kraken)
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		if (e instanceof SquidGuard)
		{
			if (CanProbablySeeEntity(e))
			{
				return true;
			}
		}
		if (e instanceof KrakenKing)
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
			// The texture is fetched once and cached in the field.
			texture=TextureMapper.getTexture("orespawnres/skins/LazerLizardtexture.png");
		}
		return texture;
	}
}
