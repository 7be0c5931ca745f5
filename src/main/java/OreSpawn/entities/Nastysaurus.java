/*
 * A big night-spawning hostile boss: the constructor sets its size, combat stats and spawn flags,
 * and the overrides supply sounds, a cached skin, random death drops and target choice. It never
 * targets its own kind, NastysaurusPrime or Needlenose.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.RenderInfo;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Nastysaurus extends EntityLiving {

	public RenderInfo renderdata;
	
	public Nastysaurus(World world) {
		super(world);
		this.renderdata = new RenderInfo();
		
		this.maxrenderdist = 190;
		this.height = 4.75F;
		this.width = 2.25F;
		this.uniquename = "OreSpawn:Nastysaurus";
		this.moveSpeed = 0.34F;
		this.setMaxHealth(400F);
		this.setHealth(400F);
		this.setDefense(3.5F);
		this.setAttackDamage(50F);
		this.searchDistance = 24F;
		this.attackRange = 4.5F;
		this.movefrequency = 65;
		this.setExperience(399);
		this.canSwim = true;
		this.temperament = 1;
		this.enable_hostile = true;
		this.daytimespawn = false;
		this.daytimedespawn = true;
		this.nighttimespawn = true;
		this.nighttimedespawn = false;
		this.tower_defense_enable = true;
	}
	
	public String getLivingSound() {
		// Half the time no ambient sound is returned.
		if(world.rand.nextBoolean()) return null;
		return "OreSpawn:alo_living";
	}
	public String getHurtSound() {
		return "OreSpawn:alo_hurt";
	}
	public String getDeathSound() {
		return "OreSpawn:alo_death";
	}
	
    public void doDeathDrops() {
        // Each count is a base plus nextInt(n), giving 7 to 13 meat, 3 to 7 bones and 6 to 20
        // bloodstone, one doDropRand call per item.
        int howmany = 7 + world.rand.nextInt(7);
        int i;
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.moosemeat.itemID,6F,dimension,posx,posy,posz);
        howmany = 3 + world.rand.nextInt(5);
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.moosebone.itemID,4F,dimension,posx,posy,posz);
        howmany = 6 + world.rand.nextInt(15);
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.bloodstone.itemID,6F,dimension,posx,posy,posz);
        // nextInt(5) == 1 matches one value in five, so the trophy drops about 20% of the time;
        // super runs last to add the base drops.
        if(world.rand.nextInt(5) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophynastysaurus.itemID,1F,dimension,posx,posy,posz);
        super.doDeathDrops();
    }
    
	public Texture getTexture() {
		// The skin is loaded on first use and kept in the inherited texture field.
		if(texture == null) texture = TextureMapper.getTexture("orespawnres/skins/Nastysaurustexture.png");
		return texture;
	}

	public boolean isBoss() {
		return true;
	}
	
    public boolean isSuitableTarget(Entity e) {
        if(isIgnorable(e)) return false;
        if(e instanceof Nastysaurus) return false;
        if(e instanceof NastysaurusPrime) return false;
        if(e instanceof Needlenose) return false;
        // An entity with temperament 1 (the value this class sets for itself) or a Player becomes
        // a target only if CanProbablySeeEntity also passes; unlike the other two classes here,
        // lizards are not excluded.
        if((e.temperament == 1) && CanProbablySeeEntity(e)) return true;
        if((e instanceof Player) && CanProbablySeeEntity(e)) return true;
        return false;
    }

}
