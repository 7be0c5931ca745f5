/*
 * Defines a grass monster: a low, wide, hostile entity that spawns and stays by day and despawns
 * at night. It targets visible players and visible entities with temperament 1, but never other
 * grass monsters. On death it adds a 1 in 10 trophy drop before the inherited drops.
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

public class GrassMonster extends EntityLiving
{
  public float newangle = 0.0f;

  public GrassMonster(World world)
  {
    super(world);
    maxrenderdist = 64;
    height = 0.25f;
    width = 0.95f;
    uniquename = "OreSpawn:Grass Monster";
    this.moveSpeed = 0.25f;
    this.setMaxHealth(10.0f);
    this.setHealth(10.0f);
    this.setDefense(1.5f);
    this.setAttackDamage(5.0f);
    searchDistance = 5.0f;
    attackRange = 2.25f;
    movefrequency = 185;
    this.setExperience(29);
    canSwim = false;
    temperament = 1;
    this.enable_hostile = true;
    
    daytimespawn = true;
    daytimedespawn = false;
    nighttimespawn = false;
    nighttimedespawn = true;
    tower_defense_enable = false;
  }

  public String getLivingSound()
  {
    return null;
  }
  @Override
  public String getAttackSound()
  {
    return "DangerZone:eating";
  }
  @Override
  public String getHurtSound()
  {
    return "DangerZone:dirt_hit";
  }
  @Override
  public String getDeathSound()
  {
    return "DangerZone:dirt_place";
  }
  @Override
  public void doDeathDrops()
  {
    if (world.rand.nextInt(10) == 1)
    {
      Utils.doDropRand(world, 0, OreSpawnMain.trophygrassmonster.itemID, 1.0f, dimension, posx, posy, posz);
    }
    super.doDeathDrops();
  }

  @Override
  public boolean isSuitableTarget(Entity e)
  {
    // The order of checks matters: this monster sets temperament 1 itself, so the instanceof test
    // has to come before the temperament test or grass monsters would target one another.
    if (isIgnorable(e) ) return false;
    if (e instanceof GrassMonster) return false;
    // Both the temperament-1 route and the player route also need CanProbablySeeEntity to pass;
    // anything else returns false.
    if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
    if (e instanceof Player)
    {
      if (CanProbablySeeEntity(e)) return true;
    }
    return false;
  }

  @Override
  public Texture getTexture()
  {
    if (texture == null) texture = TextureMapper.getTexture("orespawnres/skins/GrassMonstertexture.png");
    return texture;
  }
}
