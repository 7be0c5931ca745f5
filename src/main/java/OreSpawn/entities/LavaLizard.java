/*
 * Defines a fire-immune lizard that spawns by day, despawns at night and hunts other creatures,
 * counting only other LavaLizards as buddies. Each tick doEntityAction may pick a target through
 * isSuitableTarget. On a one-in-ten roll it then either strikes the target within melee reach or,
 * when facing it, lobs a lava ThrownBlock through do_distance_attack, before handing over to the
 * base class. Death yields meat, bones, tin lumps and tin blocks, random tin gear and sometimes a
 * trophy.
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

public class LavaLizard extends EntityLiving
{
	public LavaLizard(World w)
	{
		super(w);
		uniquename="OreSpawn:Lava Lizard";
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
		canSwim=false;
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
		if (e instanceof LavaLizard)
		{
			return true;
		}
		return false;
	}

	@Override
	public void doEntityAction(float deltaT)
	{
		// The counter rises every tick. From 10 upward, each tick has a one-in-three chance to
		// search, and a search resets it to 0..3, so the next search comes at least 7 ticks later.
		searchcounter++;
		if (searchcounter>=10)
		{
			if (world.rand.nextInt(3)==0)
			{
				searchcounter=world.rand.nextInt(4);
				targetentity=findSomethingToAttack();
				// targetentity changes only when a search runs, so between searches the lizard
				// keeps attacking the last target it found.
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
		if (targetentity!=null)
		{
			if (world.rand.nextInt(10)==1)
			{
				// Melee reach adds both half-widths to attackRange. Against a target 0.85 wide
				// that is 3.5 + 0.425 + 0.75 = 4.675.
				if (getDistanceFromEntity(targetentity)<(attackRange+(targetentity.getWidth()/(float)2.0)+(getWidth()/(float)2.0)))
				{
					targetentity.doAttackFrom(this,4,getAttackDamage());
				}
				else
				{
					double cdir=Math.toRadians(rotation_yaw);
					double tdir=Math.atan2(targetentity.posx-posx,targetentity.posz-posz);
					// The heading difference is wrapped into -π..π, so a facing of 350° and a
					// bearing of 10° give 20° rather than -340°. Lava is thrown only when the
					// difference is within 60° either way.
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
		// The victim's height times width. Below 0.5 no lava is thrown, so small prey is only met in
		// melee.
		float area=victim.getHeight()*victim.getWidth();
		if (area<(float)0.5)
		{
			return; // Only fire at larger targets
		}
		// The shot starts 1.5 widths ahead along the facing (2.25 blocks for this 1.5-wide body)
		// at three quarters of the height. It uses the same sin-for-x, cos-for-z convention as the
		// bearing.
		double startx=posx+(float)Math.sin(Math.toRadians(rotation_yaw))*(getWidth()*(float)1.5);
		double starty=posy+getHeight()*(float)0.75;
		double startz=posz+(float)Math.cos(Math.toRadians(rotation_yaw))*(getWidth()*(float)1.5);
		float hdist=(float)Math.sqrt((victim.posx-startx)*(victim.posx-startx)+(victim.posz-startz)*(victim.posz-startz));
		float tdirxz=(float)Math.atan2((victim.posx-startx),(victim.posz-startz));
		// Pitch is measured from the start point to the top of the victim, so a positive value
		// aims downward. Subtracting π/20 raises the aim by 9°.
		float tdiry=(float)Math.atan2((starty-(victim.posy+victim.getHeight())),hdist);
		tdiry-=(Math.PI/20.0);
		ThrownBlock e;
		e=(ThrownBlock)world.createEntityByName("OreSpawn:ThrownBlock",dimension,startx,starty,startz);
		if (e!=null)
		{
			e.init();
			e.setBID(Blocks.lava.blockID);
			e.setIID(world.rand.nextInt(15)+1);
			e.thrower=this;
			e.setAttackDamage(30);
			// (sin·cos, −sin, cos·cos) is the unit vector for bearing tdirxz and pitch tdiry; a
			// level shot toward +z is (0, 0, 1).
			e.setDirectionAndVelocity((float)Math.sin(tdirxz)*(float)Math.cos(tdiry),-(float)Math.sin(tdiry),(float)Math.cos(tdirxz)*(float)Math.cos(tdiry),(float)2.5,(float)0.2);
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
		
		// nextInt(5) adds 0..4, giving 4..8 meat, 3..7 bones and 3..7 tin lumps. nextInt(3) gives
		// 1..3 tin blocks, passed as a block ID with item ID 0.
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
			Utils.doDropRand(world,0,Items.lumptin.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		
		howmany=1+world.rand.nextInt(3);
		for (i=0;i<howmany;i++)
		{
			Utils.doDropRand(world,Blocks.blocktin.blockID,0,(float)4.0,dimension,posx,posy,posz);
		}

		// Each of the nine tin items rolls on its own with a 1-in-4 chance, so anywhere from none
		// to all nine can drop. The trophy below is 1 in 5.
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinboots.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinleggings.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinchestplate.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinhelmet.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinaxe.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinpickaxe.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinshovel.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinsword.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		if (world.rand.nextInt(4)==1)
		{
			Utils.doDropRand(world,0,Items.tinhoe.itemID,(float)4.0,dimension,posx,posy,posz);
		}
		
		if (world.rand.nextInt(5)==1)
		{
			Utils.doDropRand(world,0,OreSpawnMain.trophylavalizard.itemID,(float)1.0,dimension,posx,posy,posz);
		}

		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e)
	{
		// The ignore check and the kin exclusions run first, so a small lizard or Needlenose is
		// never accepted by the size rule below.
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
		// Any other visible entity whose width times height is under 0.53 is prey, e.g. 0.5 × 0.5
		// = 0.25. do_distance_attack uses a 0.5 threshold, so prey between the two can still be
		// shot at.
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
		// The texture is loaded on first request and then reused from the field.
		if (texture==null)
		{
			texture=TextureMapper.getTexture("orespawnres/skins/LavaLizardtexture.png");
		}
		return texture;
	}
}
