/*
 * Neutral human mob that carries a weapon, fights hostiles, and groups with its own kind and the
 * listed allies. `init` equips a random weapon once on the server. `doEntityAction` flips
 * `temperament` to 1 only while attacking, so mobs that target temperament-1 entities treat it as
 * hostile just then. Target and food rules are supplied through `isSuitableTarget` and
 * `isFoodItem`.
 */
package OreSpawn.entities;

import OreSpawn.OreSpawnMain;

import dangerzone.InventoryContainer;
import dangerzone.Player;
import dangerzone.Utils;
import dangerzone.entities.Cockroach;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import dangerzone.rendering.TextureMapper;
import dangerzone.world.World;

import slick.Texture;

public class Russian extends EntityLiving {
  public Russian(World w) {
    super(w);
    maxrenderdist = 120;
    height = 1.9f;
    width = 0.85f;
    uniquename = "OreSpawn:Russian";
    moveSpeed = 0.28f;
    setMaxHealth(100.0f);
    setHealth(100.0f);
    setDefense(1.0f);
    setAttackDamage(2.0f);
    setMaxHunger(50.0f);
    setHunger(50.0f);
    setMaxAir(100.0f);
    setAir(100.0f);
    setExperience(100);
    searchDistance = 16.0f;
    attackRange = 3.0f;
    movefrequency = 55;
    canSwim = true;
    has_inventory = true;
    temperament = 2; // 1 = hostile, else not
    enable_hostile = true;
    tower_defense_enable = false;
    enable_followfood = true;
    foodsearchDistance = 12;
    setCanDespawn(false);
    enable_buddy = true;
    findbuddydistance = 25;
    findbuddyfrequency = 35;
  }
  public void init() {
    super.init();
    if ((world != null) && (world.isServer)) {
      // The initialized flag makes the weapon roll happen once per entity, not on every `init`
      // call.
      if (getInitialized() == 0) {
        setInitialized(1);
        if (world.rand.nextInt(2) == 0) { // half of them carry a silver or platinum weapon
            // Each of the four weapons has a 1-in-4 chance. The weapon goes in hotbar slot 0, and
            // that slot is selected.
            int wt = world.rand.nextInt(4);
            int itd = 0;
            InventoryContainer ic = new InventoryContainer();
            if (wt == 0) { itd = Items.silveraxe.itemID; }
            if (wt == 1) { itd = Items.platinumaxe.itemID; }
            if (wt == 2) { itd = Items.platinumsword.itemID; }
            if (wt == 3) { itd = Items.silversword.itemID; }
            ic.iid = itd;
            ic.count = 1;
            ic.currentuses = 0;
            setHotbar(0, ic);
            sethotbarindex(0);
        }
      }
    }
  }
  public boolean isBuddy(Entity e) {
    if (e instanceof Russian) { return true; } // I'm buddies with myself
    if (e instanceof Putin) { return true; }
    if (e instanceof Lavrov) { return true; }
    return false;
  }
  public void doEntityAction(float deltaT) {
    // While attacking it counts as hostile (1); otherwise it is neutral (2).
    if (getAttacking()) {
        temperament = 1;
    } else {
        temperament = 2;
    }
    super.doEntityAction(deltaT);
  }
  public boolean isFoodItem(int iid) {
    if (iid == Items.moosemeat.itemID) { return true; }
    if (iid == Items.moosemeat_cooked.itemID) { return true; }
    if (iid == Items.goosemeat.itemID) { return true; }
    if (iid == Items.goosemeat_cooked.itemID) { return true; }
    return false;
  }
  public String getLivingSound() {
    return null;
  }
  public String getHurtSound() {
    int i = world.rand.nextInt(3);
    if (i == 0) { return "DangerZone:ouch1"; }
    if (i == 1) { return "DangerZone:ouch2"; }
    return "DangerZone:ouch3";
  }
  public String getDeathSound() { return "OreSpawn:alo_death"; }
  public void doDeathDrops() {
    if (world.rand.nextInt(10) == 1) {
      Utils.doDropRand(world, 0, OreSpawnMain.trophyrussian.itemID, 1, dimension, posx,posy,posz);
    }
    super.doDeathDrops();
  }
  public boolean isSuitableTarget(Entity e) {
    if (isIgnorable(e)) { return false; }
    if (e instanceof Lavrov) { return false; }
    if (e instanceof Putin) { return false; }
    if (e instanceof Russian) { return false; }
    // Cockroaches are always targets, even out of sight.
    if (e instanceof Cockroach) { return true; }
    // Other visible hostile entities are targets. Players, girlfriends and anything non-hostile
    // are not.
    if ( (e.temperament == 1) && (CanProbablySeeEntity(e)) ) { return true; }
    if ( (e instanceof Player) ) { return false; }
    if ( (e instanceof Girlfriend) ) { return false; }
    return false;
  }
  public Texture getTexture() {
    if (texture == null) {
      texture = TextureMapper.getTexture("orespawnres/skins/Russian.png");
    }
    return texture;
  }
}
