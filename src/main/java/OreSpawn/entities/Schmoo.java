/*
 * Daytime hostile mob that goes after players and other hostile entities in sight, picked by
 * `isSuitableTarget`. On death it scatters 3 to 6 pink goo drops plus a possible trophy. Its
 * sounds are drawn at random from fixed sets.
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

public class Schmoo extends EntityLiving {
  public Schmoo(World w) {
    super(w);
    maxrenderdist = 128;
    height = 1.9f;
    width = 0.85f;
    uniquename = "OreSpawn:Schmoo";
    moveSpeed = 0.25f;
    setMaxHealth(20f);
    setHealth(20f);
    setDefense(1f);
    setAttackDamage(3f);
    searchDistance = 11;
    attackRange = 1.5f;
    movefrequency = 35;
    setExperience(19);
    canSwim = false;
    temperament = 1; // 1 = hostile, else not
    enable_hostile = true;
    // It spawns only by day and despawns at night.
    daytimespawn = true; daytimedespawn = false; nighttimespawn = false; nighttimedespawn = true;
    tower_defense_enable = false;
  }
  public String getLivingSound() { 
    // Half the time there is no sound; otherwise one of six is chosen evenly.
    if (world.rand.nextBoolean()) { return null; }
    int bng = world.rand.nextInt(6);
    if (bng == 0) { return "OreSpawn:boing1"; }
    if (bng == 1) { return "OreSpawn:boing2"; }
    if (bng == 2) { return "OreSpawn:boing3"; }
    if (bng == 3) { return "OreSpawn:boing4"; }
    if (bng == 4) { return "OreSpawn:boing5"; }
    return "OreSpawn:boing6";
  }
  public String getHurtSound() { 
    int bng = world.rand.nextInt(3);
    if (bng == 0) { return "OreSpawn:gurglehit1"; }
    if (bng == 1) { return "OreSpawn:gurglehit2"; }
    return "OreSpawn:gurglehit3";
  }
  public String getDeathSound() { 
    int bng = world.rand.nextInt(4);
    if (bng == 0) { return "OreSpawn:fart_quick1"; }
    if (bng == 1) { return "OreSpawn:fart_quick2"; }
    if (bng == 2) { return "OreSpawn:fart_quick3"; }
    return "OreSpawn:fart_quick4";
  }
  public void doDeathDrops() {
    // nextInt(4) + 3 gives 3 to 6 drop calls.
    int howmany = world.rand.nextInt(4)+3;
    for (int i = 0; i < howmany; i++) {
       Utils.doDropRand(world, 0, OreSpawnMain.pinkgoo.itemID, 2, dimension, posx,posy,posz);
    }
    if (world.rand.nextInt(10) == 1) {
      Utils.doDropRand(world, 0, OreSpawnMain.trophyschmoo.itemID, 1, dimension, posx,posy,posz);
    }
    super.doDeathDrops();
  }
  public boolean isSuitableTarget(Entity e) {
    if (isIgnorable(e)) { return false; }
    if (e instanceof Schmoo) { return false; }
    // Any visible temperament-1 entity is a target, including a Russian while it is attacking.
    if ( (e.temperament == 1) && (CanProbablySeeEntity(e)) ) { return true; }
    if ( (e instanceof Player) && (CanProbablySeeEntity(e)) ) {
      return true;
    }
    return false;
  }
  public Texture getTexture() {
    if (texture == null) {
      texture = TextureMapper.getTexture("orespawnres/skins/Schmootexture.png");
    }
    return texture;
  }
}
