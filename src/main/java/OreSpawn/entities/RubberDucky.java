/*
 * Small duck whose BID flag switches it between a passive form and an "evil" form that hunts
 * players. In the evil form `doEntityAction` finds and attacks targets itself, then always defers
 * movement to the superclass. IID counts generations: on death a duck below generation 4 spawns an
 * evil successor one generation higher instead of dropping items, and only generation 4 or later
 * drops anything. `getTexture` picks the skin from BID.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.RenderInfo;
import dangerzone.entities.TargetHelper;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class RubberDucky extends EntityLiving {
  public float attackRange = 0.5f;
  public int searchcounter = 0;
  public Entity targetentity = null;
  private Texture texture2 = null;
  public RenderInfo renderdata = new RenderInfo();
  public RubberDucky(World w) {
    super(w);
    maxrenderdist = 64;
    height = 0.33f;
    width = 0.25f;
    uniquename = "OreSpawn:RubberDucky";
    moveSpeed = 0.2F;
    setMaxHealth(10F);
    setHealth(10F);
    setDefense(1F);
    setAttackDamage(2F);
    searchDistance = 12;
    attackRange = 0.5F;
    movefrequency = 25;
    setExperience(19);
    canSwim = true;
    setBID(0);
  }
  public void doEntityAction(float deltaT) {
    if (getBID() != 0) { // an evil duck hunts players until it calms down
      searchcounter++;
      if (searchcounter >= 10) {
        // The reset to 0–3 makes evil ducks search every 7 to 10 calls.
        searchcounter = world.rand.nextInt(4);
        if (hurtMe != null) {
          if (hurtMe.deadflag) { hurtMe = null; }
        }
        if (world.rand.nextInt(30) == 1) { hurtMe = null; }
        targetentity = hurtMe;
        if (targetentity == null) {
          targetentity = findSomethingToAttack();
        } 
        if (targetentity != null) {
          target = new TargetHelper(targetentity, targetentity.posx, targetentity.posy, targetentity.posz);
          setAttacking(true);
        } else {
          setAttacking(false);
        }
      }
      // The reach is 0.5 plus both half-widths. A bite lands on a 1-in-8 chance per call and plays
      // the hurt sound.
      if ((targetentity != null) && (world.rand.nextInt(8) == 1) && (getDistanceFromEntity(targetentity) < attackRange+targetentity.getWidth()/2f+getWidth()/2f)) {
        targetentity.doAttackFrom(this, 4, getAttackDamage());
        world.playSound("OreSpawn:duck_hurt", dimension, posx, posy, posz, 0.75f, 1.0f);
      }
      // There is a 1-in-1000 chance per call of reverting to the passive form.
      if (world.rand.nextInt(1000) == 1) {
        setBID(0);
      }
    }
    if ((getInLiquid()) && (world.rand.nextInt(3) == 1)) {
      // In liquid, the movement target is dropped on a 1-in-3 chance before the superclass
      // movement runs.
      target = null;
    }
    super.doEntityAction(deltaT);
  }
  public String getLivingSound() { return null; }
  public String getHurtSound() { return "OreSpawn:duck_hurt"; }
  public String getDeathSound() { return "OreSpawn:duck_hurt"; }
  public void doDeathDrops() {
    int ducktries = 10;
    int dist = 6;
    // Counting from 0, a chain yields successors at generations 1 to 4, and only the generation-4
    // duck drops a trophy or feather.
    if (getIID() < 4) {
        // up to four generations: spawn an evil successor on nearby ground
        while (ducktries > 0) {
            ducktries--;
            float py = (int)posy;
            // Each try picks a column within ±5 in x and z (nextInt(6) - nextInt(6)), truncated to
            // whole blocks.
            float px = (int)(posx + (world.rand.nextInt(dist)-world.rand.nextInt(dist)));
            float pz = (int)(posz + (world.rand.nextInt(dist)-world.rand.nextInt(dist)));
            // Scanning from 3 below to 4 above, the first air block resting on a non-air block
            // becomes the spawn point. If none of the 10 columns has one, no successor appears and
            // nothing drops.
            for (int i = -3; i <= 4; i++) {
                int bid = world.getblock(dimension, (int)px, (int)py+i, (int)pz);
                if (bid == 0) {
                    bid = world.getblock(dimension, (int)px, (int)py+i-1, (int)pz);
                    if (bid != 0) {
                        // +0.5 centers the successor within the block.
                        px += 0.5f; pz += 0.5f;
                        py += i;
                        // Zeroing the tries together with the break ends both loops after one
                        // spawn.
                        ducktries = 0; // stop the searching
                        RubberDucky sc = (RubberDucky)world.createEntityByName("OreSpawn:RubberDucky", dimension, px, py, pz);
                        if (sc != null) {
                            sc.init();
                            sc.setBID(1);
                            sc.setIID(getIID()+1);
                            world.spawnEntityInWorld(sc);
                        }
                        break;
                    }
                }
            }
        }
    } else {
        if (world.rand.nextInt(10) == 1) {
          Utils.doDropRand(world, 0, OreSpawnMain.trophyrubberducky.itemID, 1, dimension, posx,posy,posz);
        }
        Utils.doDropRand(world, 0, Items.feather.itemID, 1, dimension, posx,posy,posz);
    }
    super.doDeathDrops();
  }
  public boolean isSuitableTarget(Entity e) {
    if (isIgnorable(e)) { 
        return false;
    }
    if (e instanceof RubberDucky) {
        return false;
    }
    if ( (e instanceof Player) && (CanProbablySeeEntity(e)) ) {
      return true;
    }
    return false;
  }
  public Texture getTexture() {
    if (texture == null) {
        texture = TextureMapper.getTexture("orespawnres/skins/RubberDuckytexture.png");
        // Both skins are loaded together the first time the texture is requested, so the evil skin
        // is ready before any switch.
        texture2 = TextureMapper.getTexture("orespawnres/skins/EvilRubberDuckytexture.png");
    }
    if (getBID() != 0) { return texture2; }
    return texture;
  }
}
