/*
 * Defines a tall hostile night creature that attacks visible temperament-1 creatures and players,
 * but not its own kind. newangle builds up a rotation whose rate grows with the creature's speed.
 * On death it drops a poker and a rare trophy, then the base drops.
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

public class SkinnyThing extends EntityLiving  {
	/**
	 * Angle in degrees, advanced by getNewangle and kept at or below 360.
	 */
	public float newangle = 0;
	public SkinnyThing(World w) {
		super(w);
		this.maxrenderdist = 128;
		this.height = 2.9f;
		this.width = 0.85f;
		this.uniquename = "OreSpawn:Skinny Thing";
		this.moveSpeed = 0.25f;
		this.setMaxHealth(25f);
		this.setHealth(25f);
		this.setDefense(1f);
		this.setAttackDamage(4f);
		this.searchDistance = 16.0f;
		this.attackRange = 2.5f;
		this.movefrequency = 35;
		this.setExperience(29);
		this.canSwim = false;
		this.temperament = 1;
		this.enable_hostile = true;
		this.tower_defense_enable = true;

		this.daytimespawn = false;
		this.daytimedespawn = true;
		this.nighttimespawn = true;
		this.nighttimedespawn = false;
	}

	public float getNewangle() {
		// Each call adds 15 degrees per unit of speed. For example, motion (0.3, 0, 0.4) has speed
		// 0.5 and adds 7.5 degrees. Calling it more than once per frame advances the angle more
		// than once.
		newangle += (float) Math.sqrt(motionx*motionx+motiony*motiony+motionz*motionz) * 15.0f;
		while (newangle > 360) newangle -= 360;
		return (float) Math.toRadians(newangle);
	}

	@Override
    public String getLivingSound() {
		// Half the calls return null; the rest split evenly over four honks, so each honk has a
		// one-in-eight chance.
		if (world.rand.nextBoolean()) return null;
		int bng = world.rand.nextInt(4);
		if (bng == 0) return "OreSpawn:honk1";
		if (bng == 1) return "OreSpawn:honk2";
		if (bng == 2) return "OreSpawn:honk3";
		return "OreSpawn:honk4";
	}
	@Override
    public String getHurtSound() {
		// There are three hit sounds, each with a one-in-three chance.
		int bng = world.rand.nextInt(3);
		if (bng == 0) return "OreSpawn:gurglehit1";
		if (bng == 1) return "OreSpawn:gurglehit2";
		return "OreSpawn:gurglehit3";
	}
	@Override
    public String getDeathSound() { return "OreSpawn:squeeky"; }

	@Override
    public void doDeathDrops() {
		Utils.doDropRand(world,0,OreSpawnMain.poker.itemID,3,dimension,posx,posy,posz);
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyskinnything.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		if (isIgnorable(e)) return false;
		if (e instanceof SkinnyThing) return false;
		if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	public Texture getTexture() {
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/SkinnyThingtexture.png");
		return this.texture;
	}
}
