/*
 * Defines a daytime creature that targets visible temperament-1 creatures and players other than
 * skunks. Its ranged attack applies an effect and plays a bow sound, but skips about one attempt
 * in three. On death it drops meat, a furball and a rare trophy, then the base drops.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Effects;
import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Skunk extends EntityLiving {
	public Skunk(World w) {
		super(w);
		this.maxrenderdist = 90;
		this.height = 0.65f;
		this.width =  0.75f;
		this.uniquename = "OreSpawn:Skunk";
		this.moveSpeed = 0.25f;
		this.setMaxHealth(15f);
		this.setHealth(15f);
		this.setDefense(1f);
		this.setAttackDamage(1f);
		
		this.movefrequency = 40;
		this.setExperience(15);
		this.canSwim = true;
		
		this.daytimespawn = true;
		this.nighttimespawn = false;
		this.daytimedespawn = true;
		// Both despawn flags are true, while only the daytime spawn flag is.
		this.nighttimedespawn = true;

		this.searchDistance = 10.0f;
		this.attackRange = 1.5f;
		this.temperament = 1;
		this.enable_hostile = true;
	}

	@Override
	public void doDistanceAttack(Entity victim) {
		// Only the value 1 from nextInt(3) returns early, so two thirds of calls apply the effect.
		if (world.rand.nextInt(3) == 1) return;
		Effects ef = new Effects(7,2.0f,150);
		victim.addEffectFromServer(ef);
		// The sound plays at the top of the skunk's body. Its pitch is 1.0 plus 0.3 times the
		// difference of two random floats, so it falls between 0.7 and 1.3.
		world.playSound("DangerZone:bow",dimension,posx,posy+getHeight(),posz,1.0f,1.0f+(world.rand.nextFloat()-world.rand.nextFloat())*0.3f);
	}

	@Override
    public String getLivingSound() { return null; }
	@Override
    public String getHurtSound() { return "DangerZone:goose_hit"; }
	@Override
    public String getDeathSound() { return "DangerZone:little_splat"; }
	@Override
    public void doDeathDrops() {
		Utils.doDropRand(world,0,Items.ostrichmeat.itemID,1,dimension,posx,posy,posz);
		Utils.doDropRand(world,0,Items.furball.itemID,1,dimension,posx,posy,posz);
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyskunk.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		if (isIgnorable(e)) return false;
		if (e instanceof Skunk) return false;
		if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	public Texture getTexture() {
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/Skunktexture.png");
		return this.texture;
	}
}
