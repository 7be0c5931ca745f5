/*
 * Defines a gold cow: a breedable, milkable living entity that never despawns, grazes on grass,
 * looks for other gold cows as buddies, and drops meat, yellow apples and sometimes a trophy when
 * killed. The constructor turns on and tunes the inherited food-block, breeding and buddy
 * behaviour. The overrides supply the hooks that behaviour uses: which blocks are food, what
 * eating does to the block, what counts as breeding food, and who counts as a buddy.
 * doEntityAction changes the buddy search frequency by age on each call and then hands control to
 * the base class.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class GoldCow extends EntityLiving
{
  public GoldCow(World world)
  {
    super(world);
    maxrenderdist = 150;
    height = 1.45f;
    width = 0.9f;
    uniquename = "OreSpawn:GoldCow";
    this.moveSpeed = 0.25f;
    this.setMaxHealth(30.0f);
    this.setHealth(30.0f);
    this.setDefense(1.0f);
    this.setAttackDamage(5.0f);
    movefrequency = 55;
    this.setExperience(45);
    canSwim = true;
    setCanDespawn(false);
    enable_findfoodblock = true;
     
    foodblockfreq = 60;
    foodblockdistxz = 13;
    foodblockdisty = 3;
    foodblockdisteat = 12;
    foodblockheal = 5;

    enableBreeding(10);
    isMilkable = true;
    enable_buddy = true;
    findbuddydistance = 25;
    findbuddyfrequency = 25;
  }
    
  /**
   * Accepts a crystal apple by item id alone; otherwise it defers to isFoodForMe with both ids, so
   * anything the cow eats also works for breeding.
   */
  @Override
  public boolean isBreedingFoodForMe(int bid, int iid)
  {
    if (iid == OreSpawnMain.crystalapple.itemID)
    {
      return true;
    }
    if (isFoodForMe(bid,iid))
    {
      return true;
    }
    return false;
  }
    
  /**
   * Only the two grass block ids count as food; every other id, including 0, returns false.
   */
  @Override    
  public boolean isFoodBlock(int bid)
  {
    if (bid == Blocks.grass.blockID)
    {
      return true;
    }
    if (bid == Blocks.grassblock.blockID)
    {
      return true;
    }
    return false;
  }
    
  /**
   * Burps on a 1 in 4 roll, then rewrites the eaten block: grass is set to id 0 and any other id
   * becomes dirt, both with meta 0.
   */
  @Override
  public void doEatFoodAction(int dimension, int x, int y, int z)
  {
    if (world.rand.nextInt(4) == 1)
    {
      this.playburp();
    }
    int bid = world.getblock(dimension,x,y,z);
    if (bid == Blocks.grass.blockID)
    {
      world.setblockandmetaWithPerm(this,dimension,x,y,z,0,0);
    }
    else
    {
      world.setblockandmetaWithPerm(this,dimension,x,y,z,Blocks.dirt.blockID,0);
    }
  }

  
  /**
   * Sets the buddy frequency before the inherited action runs, so that action sees 10 for a baby
   * and 35 for an adult, replacing the 25 set in the constructor.
   */
  @Override
  public void doEntityAction(float deltaT)
  {
    if (this.isBaby())
    {
      findbuddyfrequency = 10;
    }
    else
    {
      findbuddyfrequency = 35;
    }
    super.doEntityAction(deltaT);
  }
  
  @Override
  public boolean isBuddy(Entity e)
  {
    if (e instanceof GoldCow)
    {
      return true;
    }
    return false;
  }

  /**
   * Returns null two times in three. Otherwise rolls 0 to 8: 0 to 7 map to cowmoo1 to cowmoo8, and
   * 8 rolls again, giving cowmoo99 on a 1 out of 5 roll and cowmoo9 otherwise, so cowmoo99 comes
   * out 1/3 × 1/9 × 1/5 = 1/135 of the time.
   */
  public String getLivingSound()
  {
    if (world.rand.nextInt(3) != 1) return null;
    int which = world.rand.nextInt(9);
    if (which == 0) return "OreSpawn:cowmoo1";
    if (which == 1) return "OreSpawn:cowmoo2";
    if (which == 2) return "OreSpawn:cowmoo3";
    if (which == 3) return "OreSpawn:cowmoo4";
    if (which == 4) return "OreSpawn:cowmoo5";
    if (which == 5) return "OreSpawn:cowmoo6";
    if (which == 6) return "OreSpawn:cowmoo7";
    if (which == 7) return "OreSpawn:cowmoo8";
    which = world.rand.nextInt(5);
    if (which == 1) return "OreSpawn:cowmoo99";
    return "OreSpawn:cowmoo9";
  }

  @Override
  public String getHurtSound()
  {
    return "OreSpawn:duck_hurt";
  }
  
  @Override
  public String getDeathSound()
  {
    return "OreSpawn:duck_hurt";
  }
    
  @Override
  public void doDeathDrops()
  {
    int i;
    // 3 to 6 meat drops, then 1 to 3 yellow apples; the trophy needs exactly 1 from nextInt(10), a
    // 1 in 10 chance.
    int howmany = 3+world.rand.nextInt(4);

    for (i=0; i < howmany; i++)
    {
      Utils.doDropRand(world, 0, Items.moosemeat.itemID, 3.0f, dimension, posx, posy, posz);
    }

    howmany = 1+world.rand.nextInt(3);
    for (i=0; i < howmany; i++)
    {
      Utils.doDropRand(world, 0, OreSpawnMain.yellowapple.itemID, 2.0f, dimension, posx, posy, posz);
    }    
    if (world.rand.nextInt(10) == 1)
    {
      Utils.doDropRand(world, 0, OreSpawnMain.trophygoldcow.itemID, 1.0f, dimension, posx, posy, posz);
    }
    super.doDeathDrops();
  }
  
  @Override
  public Texture getTexture()
  {
    // The texture is loaded on first request and cached in the field for later calls.
    if (texture == null) texture = TextureMapper.getTexture("orespawnres/skins/gold_cow.png");
    return texture;
  }

}
