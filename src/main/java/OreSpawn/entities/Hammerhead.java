/*
 * Defines the hammerhead, a large boss with 500 health that spawns by day, attacks visible players
 * and temperament-1 entities other than hammerheads, and is enabled for tower defense. Each hit
 * uses the inherited attack, then adds a random knockback and a sound. The large drop set is added
 * before the inherited drops.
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

public class Hammerhead extends EntityLiving
{
  public Hammerhead(World world)
  {
    super(world);
    maxrenderdist = 240;
    height = 5.25f;
    width = 4.25f;
    uniquename = "OreSpawn:Hammerhead";
    this.moveSpeed = 0.3f;
    this.setMaxHealth(500.0f);
    this.setHealth(500.0f);
    this.setDefense(5.0f);
    this.setAttackDamage(75.0f);
    searchDistance = 35.0f;
    attackRange = 6.0f;
    movefrequency = 75;
    this.setExperience(299);
    canSwim = false;
    daytimespawn = true;
    nighttimespawn = false;
    temperament = 1;
    this.enable_hostile = true;
    tower_defense_enable = true;
  }

  
  @Override
  public boolean isBoss(){return true;}
  
  /**
   * Returns null half the time; otherwise each of the two living sounds has a 1 in 4 chance
   * overall.
   */
  public String getLivingSound()
  {
    if (world.rand.nextBoolean()) return null;
    if (world.rand.nextBoolean()) return "OreSpawn:hammerhead_living1";
    return "OreSpawn:hammerhead_living2";
  }
  @Override
  public String getHurtSound()
  {
    return "OreSpawn:alo_hurt";
  }
  @Override
  public String getDeathSound()
  {
    return "OreSpawn:hammerhead_death";
  }
  /**
   * The base attack runs first, then the knockback, whose last argument is random from 1.55 up to
   * 4.3. Only a roll of exactly 1 from nextInt(3) gives the living sound; the other two results
   * give the attack sound.
   */
  @Override
  public void doAttack(Entity victim)
  {
    super.doAttack(victim);
    victim.addKnockback(this, 0.0f, 1.55f + (world.rand.nextFloat() * 2.75f));
    if (world.rand.nextInt(3) == 1)
      {
        world.playSound("OreSpawn:scorpion_living", dimension, posx, posy, posz, 1.0f, 1.0f);
      }
    else
      {
	world.playSound("OreSpawn:scorpion_attack", dimension, posx, posy, posz, 1.0f, 1.0f);
      }
  }
  @Override
  public void doDeathDrops()
  {
    int i;
    // Drops 10 to 14 meat, 10 to 14 bones and 3 to 5 big hammers, plus a trophy on a 1 in 3 roll.
    int howmany = 10 + world.rand.nextInt(5);

    for (i=0; i < howmany; i++)
    {
      Utils.doDropRand(world, 0, Items.moosemeat.itemID, 5.0f, dimension, posx, posy, posz);
    }
    
    howmany = 10 + world.rand.nextInt(5);

    for (i=0; i < howmany; i++)
    {
      Utils.doDropRand(world, 0, Items.moosebone.itemID, 5.0f, dimension, posx, posy, posz);
    }
    
    howmany = 3 + world.rand.nextInt(3);
    for (i=0; i < howmany; i++)
    {
      Utils.doDropRand(world, 0, OreSpawnMain.bighammer.itemID, 2.0f, dimension, posx, posy, posz);
    }
    if (world.rand.nextInt(3) == 1)
    {
      Utils.doDropRand(world, 0, OreSpawnMain.trophyhammerhead.itemID, 1.0f, dimension, posx, posy, posz);
    }
    super.doDeathDrops();
  }

  @Override
  public boolean isSuitableTarget(Entity e)
  {
    // The order of checks matters: hammerheads have temperament 1 themselves, so they are excluded
    // by class before the temperament test.
    if (isIgnorable(e) ) return false;
    if (e instanceof Hammerhead) return false;
    if (e.temperament == 1 && CanProbablySeeEntity(e)) return true;
    // A player is targeted only when CanProbablySeeEntity passes.
    if (e instanceof Player)
    {
      if (CanProbablySeeEntity(e)) return true;
    }
    return false;
  }

  @Override
  public Texture getTexture()
  {
    if (texture == null) texture = TextureMapper.getTexture("orespawnres/skins/Hammerheadtexture.png");
    return texture;
  }

}
