/*
 * The stronger boss variant of Nastysaurus, with the same sounds, skin caching and drop pattern
 * but higher stats. On some melee hits it also tries to summon a Needlenose near the midpoint
 * between itself and the victim. It hands that victim over through the spawned creature's hurtMe
 * field, and Needlenose treats this class as a buddy. Its target rules also leave out the lizard
 * types.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.RenderInfo;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class NastysaurusPrime extends EntityLiving {

	public RenderInfo renderdata;
	
	public NastysaurusPrime(World world) {
		super(world);
		this.renderdata = new RenderInfo();
		
		this.maxrenderdist = 220;
		this.height = 4.95F;
		this.width = 2.55F;
		this.uniquename = "OreSpawn:Nastysaurus Prime";
		this.moveSpeed = 0.36F;
		this.setMaxHealth(800F);
		this.setHealth(800F);
		this.setDefense(3.5F);
		this.setAttackDamage(85F);
		this.searchDistance = 30F;
		this.attackRange = 5F;
		this.movefrequency = 65;
		this.setExperience(699);
		this.canSwim = true;
		this.temperament = 1;
		this.enable_hostile = true;
		this.daytimespawn = false;
		this.daytimedespawn = true;
		this.nighttimespawn = true;
		this.nighttimedespawn = false;
		this.tower_defense_enable = true;
	}
	
	public void doAttack(Entity victim) {
		super.doAttack(victim);
		// The roll here and the one at the top of doDistanceAttack are independent, so a
		// Needlenose is attempted on about 1 in 9 hits (1/3 × 1/3), and only if the ground search
		// below succeeds.
		if(world.rand.nextInt(3) == 1) this.doDistanceAttack(victim);
	}
	
	// sometimes spawns a Needlenose on solid ground near the midpoint between us and the victim
	public void doDistanceAttack(Entity victim) {
		if(world.rand.nextInt(3) != 1) return;
		// Example: with this entity at x=0 and the victim at x=10, px starts at 5; the difference
		// of two nextFloat() values times 5 then shifts it by up to 5 either way in x and z. py is
		// not jittered.
		double px = (posx + victim.posx)/2D;
		double py = (posy + victim.posy)/2D;
		double pz = (posz + victim.posz)/2D;
		px += (world.rand.nextFloat() - world.rand.nextFloat()) * 5F;
		pz += (world.rand.nextFloat() - world.rand.nextFloat()) * 5F;
		Needlenose sc;
		int i;
		// The scan checks eleven heights, from 5 below py to 5 above. It picks the lowest air
		// block (id 0) that sits on a non-air solid block, so the Needlenose stands on the ground.
		for(i=-5;i<=5;i++) {
			int bid = world.getblock(dimension,(int)px,(int)py+i,(int)pz);
			if(bid == 0) {
				bid = world.getblock(dimension,(int)px,(int)py+i-1,(int)pz);
				if((bid != 0) && Blocks.isSolid(bid)) {
					// If creation returns null, the loop goes on to higher positions instead of
					// returning.
					sc = (Needlenose) world.createEntityByName("OreSpawn:Needlenose",dimension,px,py+i,pz);
					if(sc != null) {
						sc.init();
						// init() runs before the victim is set and the entity is spawned, so the
						// Needlenose enters the world already aimed at the victim.
						sc.hurtMe = victim;
						world.spawnEntityInWorld(sc);
						return;
					}
				}
			}
		}
	}
	
	public String getLivingSound() {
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
        // Drops are 7 to 15 meat, 3 to 7 bones and 6 to 20 bloodstone, plus a 1-in-5 trophy roll.
        int howmany = 7 + world.rand.nextInt(9);
        int i;
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.moosemeat.itemID,6F,dimension,posx,posy,posz);
        howmany = 3 + world.rand.nextInt(5);
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.moosebone.itemID,5F,dimension,posx,posy,posz);
        howmany = 6 + world.rand.nextInt(15);
        for(i=0;i<howmany;i++) Utils.doDropRand(world,0,Items.bloodstone.itemID,6F,dimension,posx,posy,posz);
        if(world.rand.nextInt(5) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophynastysaurusprime.itemID,1F,dimension,posx,posy,posz);
        super.doDeathDrops();
    }
    
	public Texture getTexture() {
		if(texture == null) texture = TextureMapper.getTexture("orespawnres/skins/NastysaurusPrimetexture.png");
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
        // The four lizard classes are excluded as well as the related creatures, so this boss
        // never picks them as targets.
        if(e instanceof LightningLizard) return false;
        if(e instanceof LavaLizard) return false;
        if(e instanceof LazerLizard) return false;
        if(e instanceof Lizard) return false;
        if((e.temperament == 1) && CanProbablySeeEntity(e)) return true;
        if((e instanceof Player) && CanProbablySeeEntity(e)) return true;
        return false;
    }


}
