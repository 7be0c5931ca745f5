/*
 * A small hostile night creature that NastysaurusPrime summons and that also has its own spawn
 * flags. It follows that boss through the buddy mechanism. When isBuddy sees a NastysaurusPrime,
 * it copies that boss's hurtMe so both chase the same victim. Its target rules match
 * NastysaurusPrime's, so neither one targets the other or the lizards.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Needlenose extends EntityLiving {

	public Needlenose(World world) {
		super(world);
		this.maxrenderdist = 130;
		this.height = 1.55F;
		this.width = 0.85F;
		this.uniquename = "OreSpawn:Needlenose";
		this.moveSpeed = 0.38F;
		this.setMaxHealth(40F);
		this.setHealth(40F);
		this.setDefense(1.5F);
		this.setAttackDamage(5F);
		this.searchDistance = 16F;
		this.attackRange = 1.5F;
		this.movefrequency = 30;
		this.setExperience(99);
		this.canSwim = true;
		this.temperament = 1;
		this.enable_hostile = true;
		this.daytimespawn = false;
		this.daytimedespawn = true;
		this.nighttimespawn = true;
		this.nighttimedespawn = false;
		this.tower_defense_enable = true;
		// Buddy search is on, looks for the nearest match within a distance of 64, and uses a
		// frequency of 15; only isBuddy below decides what counts as a buddy.
		this.enable_buddy = true;
		this.enable_buddy_nearest = true;
		this.findbuddydistance = 64;
		this.findbuddyfrequency = 15;
	}

	/**
	 * Only a NastysaurusPrime counts as a buddy; every other entity returns false and has no side
	 * effect.
	 */
	public boolean isBuddy(Entity e) {
        if(e instanceof NastysaurusPrime) {
        	// The boss's target is copied only when it has one, so a null hurtMe on the boss never
        	// clears this creature's own target.
        	if(((EntityLiving)e).hurtMe != null) this.hurtMe = ((EntityLiving)e).hurtMe;
        	return true;
        }
        return false;
	}
	
	public String getLivingSound() {
		if(world.rand.nextBoolean()) return null;
		// After the 50% silent case, nextInt(3) picks one of three living clips with equal chance;
		// getHurtSound uses the same three-way pick.
		int which = world.rand.nextInt(3);
		if(which == 2) return "OreSpawn:Warthog_living3";
		if(which == 1) return "OreSpawn:Warthog_living2";
		return "OreSpawn:Warthog_living1";
	}
	
	public String getHurtSound() {
		int which = world.rand.nextInt(3);
		if(which == 2) return "OreSpawn:Warthog_hit3";
		if(which == 1) return "OreSpawn:Warthog_hit2";
		return "OreSpawn:Warthog_hit1";
	}
	
	public String getDeathSound() {
		return "OreSpawn:lurkingterror_dead";
	}

    public void doDeathDrops() {
        // Drops are 1 to 2 meat and 3 to 7 bones, plus a trophy when nextInt(5) == 1 (about 20%);
        // base drops are added last.
        int howmany = 1 + world.rand.nextInt(2);
        int i;
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.moosemeat.itemID,2F,dimension,posx,posy,posz);
        howmany = 3 + world.rand.nextInt(5);
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.moosebone.itemID,2F,dimension,posx,posy,posz);
        if(world.rand.nextInt(5) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyneedlenose.itemID,1F,dimension,posx,posy,posz);
        super.doDeathDrops();
    }
    
	public Texture getTexture() {
		if(texture == null) texture = TextureMapper.getTexture("orespawnres/skins/Pointytexture.png");
		return texture;
	}

    public boolean isSuitableTarget(Entity e) {
        if(isIgnorable(e)) return false;
        if(e instanceof Needlenose) return false;
        if(e instanceof NastysaurusPrime) return false;
        if(e instanceof Nastysaurus) return false;
        if(e instanceof LightningLizard) return false;
        if(e instanceof LavaLizard) return false;
        if(e instanceof LazerLizard) return false;
        if(e instanceof Lizard) return false;
        // After the exclusions above, an entity with temperament 1 or a Player is accepted only
        // when CanProbablySeeEntity passes.
        if((e.temperament == 1) && CanProbablySeeEntity(e)) return true;
        if((e instanceof Player) && CanProbablySeeEntity(e)) return true;
        return false;
    }
}
