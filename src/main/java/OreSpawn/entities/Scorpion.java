/*
 * Defines a hostile night creature that targets visible temperament-1 creatures and players, but
 * never bats or scorpions of either kind. The constructor sets its size, combat stats, ranges and
 * day/night spawn flags for the base living class to read. On death it drops a random mix of metal
 * nuggets and a rare trophy, then adds the base drops.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;
import OreSpawn.OreSpawnUtils;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.RenderInfo;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Scorpion extends EntityLiving {
	public RenderInfo renderdata = new RenderInfo();
	public Scorpion(World w) {
		super(w);
		this.maxrenderdist = 64;
		this.height = 0.95f;
		this.width = 1.25f;
		this.uniquename = "OreSpawn:Scorpion";
		this.moveSpeed = 0.26f;
		this.setMaxHealth(20f);
		this.setHealth(20f);
		this.setDefense(1f);
		this.setAttackDamage(3f);

		this.searchDistance = 16.0f;
		this.attackRange = 1.5f;
		this.movefrequency = 25;
		this.setExperience(19);
		this.canSwim = false;
		this.temperament = 1;
		this.enable_hostile = true;

		this.daytimespawn = false;
		this.daytimedespawn = true;
		this.nighttimespawn = true;
		this.nighttimedespawn = false;

		this.tower_defense_enable = true;
	}

	@Override
	public String getLivingSound() { return null; }
	@Override
    public String getHurtSound() {
		return "OreSpawn:scorpion_hit";
	}
	@Override
    public String getDeathSound() {
		return "OreSpawn:cryo_death";
	}
	@Override
    public void doDeathDrops() {
		// nextInt(3) yields 0 to 2, so there are two to four drops; each one picks titanium or
		// uranium nuggets on a fair coin flip.
		int howmany = 2 + world.rand.nextInt(3);
		for (int i = 0; i<howmany; i++) {
			if (world.rand.nextBoolean()) Utils.doDropRand(world,0,OreSpawnMain.nuggettitanium.itemID,4,dimension,posx,posy,posz);
			else Utils.doDropRand(world,0,OreSpawnMain.nuggeturanium.itemID,4,dimension,posx,posy,posz);
		}
		// Only one of the ten results of nextInt(10) matches, so the trophy has a one-in-ten
		// chance.
		if (world.rand.nextInt(10) == 1) Utils.doDropRand(world,0,OreSpawnMain.trophyscorpion.itemID,1,dimension,posx,posy,posz);
		super.doDeathDrops();
	}

	@Override
	public boolean isSuitableTarget(Entity e) {
		// The exclusions come first, so a visible bat or fellow scorpion is never chosen even if
		// its temperament is 1.
		if (isIgnorable(e)) return false;
		if (OreSpawnUtils.isBat(e)) return false;
		if (e instanceof Scorpion) return false;
		if (e instanceof EmperorScorpion) return false;
		if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
		if (e instanceof Player && CanProbablySeeEntity(e)) return true;
		return false;
	}
	public Texture getTexture() {
		// The texture is loaded on the first call and kept in the field, so later calls reuse it.
		if (this.texture == null) this.texture = TextureMapper.getTexture("orespawnres/skins/Scorpiontexture.png");
		return this.texture;
	}
}
