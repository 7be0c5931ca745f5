// Stand-in for the host game engine's living entity: health, damage and death, the target
// search, line of sight and the plain hostile loop. Food, breeding, taming, buddy and avoid
// searches are the engine's AI and are not rebuilt: their fields are kept, and the creatures'
// answers (isFoodBlock, isBuddy, shouldAvoidEntity, ...) are asked directly.
package dangerzone.entities;

import java.util.Comparator;
import java.util.List;

import dangerzone.DangerZone;
import dangerzone.InventoryContainer;
import dangerzone.blocks.Blocks;
import dangerzone.world.World;

public class EntityLiving extends Entity {
	public float searchDistance = 16, attackRange = 2, moveSpeed = 0.2f, swimoffset, jumpstrength;
	public int movefrequency = 50, lifetimeticker, searchcounter;
	public boolean canSwim, canFly, takesFallDamage = true, isImmuneToFire, canBreateUnderWater, targetLiquidOnly;
	public boolean enable_hostile, tower_defense_enable, has_inventory, isMilkable;
	public boolean daytimespawn, nighttimespawn, daytimedespawn, nighttimedespawn;
	public boolean enable_buddy, enable_buddy_nearest, enable_findfoodblock, fooddaytimeonly;
	public boolean enable_avoid, enable_taming, enable_followfood, enable_droppedfood;
	public int findbuddydistance, findbuddyfrequency, foodblockfreq, foodblockdistxz, foodblockdisty, foodblockdisteat;
	public int foodblockheal, breedingfrequency, tamingfrequency;
	public float avoiddistance, maxdisttoowner, foodsearchDistance;
	public String ownername = null, petname = null;
	public Entity hurtMe = null, targetentity = null;
	private Entity lastfound = null;
	public TargetHelper target = null;
	public InventoryContainer[] armor = new InventoryContainer[4], hotbar = new InventoryContainer[10];
	public int hotbarindex;
	public Comparator<Entity> TargetSorter = Comparator.comparingDouble(this::getDistanceFromEntity);
	private float health, maxhealth, defense = 1, attackdamage, hunger, maxhunger, air, maxair;
	private int experience, hurttimer, attackcooldown;
	private boolean attacking, armsup, candespawn = true, flying, died;

	public EntityLiving(World w) {
		super(w);
	}

	public void init() {
		jumpstrength = 0.65f;
	}

	/**
	 * On a server world: the creature's action, then death once when health is gone or deadflag
	 * is set (death sound, drops, onDeath). The host drops dead entities from the list.
	 */
	public void update(float deltaT) {
		if (world.isServer && !died) {
			if (!deadflag && health > 0) doEntityAction(deltaT);
			if (deadflag || health <= 0) {
				died = deadflag = true;
				System.out.printf("%s dies%n", uniquename);
				world.playSound(getDeathSound(), dimension, posx, posy, posz, 1.0f, 1.0f);
				doDeathDrops();
				onDeath();
			}
		}
		if (hurttimer > 0) hurttimer--;
		super.update(deltaT);
	}

	/** The plain engine loop: find a foe, walk to it, hit it close up and now and then from afar. */
	public void doEntityAction(float deltaT) {
		lifetimeticker++;
		if (!isHurt() && world.rand.nextInt(100) == 1) world.playSound(getLivingSound(), dimension, posx, posy, posz, getLivingSoundVolume(), getLivingSoundPitch());
		if (enable_hostile && ++searchcounter >= 10) {
			searchcounter = world.rand.nextInt(4);
			if (hurtMe != null && hurtMe.deadflag) hurtMe = null;
			targetentity = hurtMe;
			if (targetentity == null) targetentity = findSomethingToAttack();
			setAttacking(targetentity != null);
		}
		if (targetentity != null && targetentity.deadflag) {
			targetentity = null;
			setAttacking(false);
		}
		if (enable_hostile && targetentity != null) {
			target = new TargetHelper(targetentity, targetentity.posx, targetentity.posy, targetentity.posz);
			boolean close = getDistanceFromEntity(targetentity) < attackRange + targetentity.getWidth() / 2 + getWidth() / 2;
			if (attackcooldown > 0) attackcooldown--;
			if (close && attackcooldown == 0) {
				doAttack(targetentity);
				attackcooldown = 10;
			} else if (!close && world.rand.nextInt(20) == 1) {
				doDistanceAttack(targetentity);
			}
			if (close) target = null;
		} else if (target == null && world.rand.nextInt(Math.max(1, movefrequency)) == 0) {
			target = new TargetHelper(posx + world.rand.nextInt(17) - 8, posy, posz + world.rand.nextInt(17) - 8);
		}
		if (target != null) {
			moveTowardsTarget(deltaT);
			if (targetentity == null && target.getDistanceToTarget(posx, target.targety, posz) < 1.0) target = null;
		}
	}

	/** Turns toward target and pushes along the ground, through water or in the air; a goal already reached gives no push. */
	public void moveTowardsTarget(float deltaT) {
		if (target == null || Math.hypot(target.targetx - posx, target.targetz - posz) < 0.01) return;
		float tdir = (float) Math.atan2(target.targetx - posx, target.targetz - posz);
		rotation_yaw = rotation_yaw_head = (float) Math.toDegrees(tdir);
		if (getOnGround() || getInLiquid() || flying) {
			motionx += moveSpeed * Math.sin(tdir) * deltaT;
			motionz += moveSpeed * Math.cos(tdir) * deltaT;
		}
	}

	public Entity findSomethingToAttack() {
		List<Entity> list = DangerZone.server.entityManager.findEntitiesInRange(searchDistance, dimension, posx, posy, posz);
		list.sort(TargetSorter);
		for (Entity e : list) {
			if (isSuitableTarget(e)) {
				if (e != lastfound) System.out.printf("%s finds %s%n", uniquename, e.uniquename);
				return lastfound = e;
			}
		}
		return null;
	}

	public boolean isSuitableTarget(Entity e) {
		return false;
	}

	public boolean isIgnorable(Entity e) {
		return e == this || e == null || e.deadflag || !(e instanceof EntityLiving);
	}

	public boolean CanProbablySeeEntity(Entity e) {
		return CanProbablySee(e.dimension, e.posx, e.posy + e.getHeight() / 2, e.posz, 0);
	}

	/** A walk through the block map from the eyes to the point; any solid block hides it. */
	public boolean CanProbablySee(int d, double x, double y, double z, int dist) {
		double ey = posy + getHeight() * 0.9;
		double len = Math.sqrt((x - posx) * (x - posx) + (y - ey) * (y - ey) + (z - posz) * (z - posz));
		int steps = (int) (len * 4);
		for (int i = 1; i < steps; i++) {
			double f = (double) i / steps;
			int b = world.getblock(d, (int) (posx + (x - posx) * f), (int) Math.floor(ey + (y - ey) * f), (int) (posz + (z - posz) * f));
			if (Blocks.isSolid(b)) return false;
		}
		return true;
	}

	public void doAttack(Entity victim) {
		victim.doAttackFrom(this, 4, getAttackDamage());
		world.playSound(getAttackSound(), dimension, posx, posy, posz, getLivingSoundVolume(), getLivingSoundPitch());
	}

	public void doDistanceAttack(Entity victim) {
	}

	public void doAttackFrom(Entity e, int dt, float pain) {
		if (died) return;
		health -= pain;
		hurttimer = 10;
		if (e != null && e != this) hurtMe = e;
		System.out.printf("%s hit by %s for %.1f, health left %.1f%n", uniquename, e == null ? "?" : e.uniquename, pain, health);
		world.playSound(getHurtSound(), dimension, posx, posy, posz, 1.0f, 1.0f);
	}

	public void doDeathDrops() {
	}

	public void onDeath() {
	}

	public String getLivingSound() {
		return null;
	}

	public String getHurtSound() {
		return null;
	}

	public String getDeathSound() {
		return null;
	}

	public String getAttackSound() {
		return null;
	}

	public float getLivingSoundVolume() {
		return 1.0f;
	}

	public float getLivingSoundPitch() {
		return 1.0f;
	}

	public void playburp() {
		world.playSound("DangerZone:burp", dimension, posx, posy, posz, 1.0f, 1.0f);
	}

	public boolean isBuddy(Entity e) {
		return false;
	}

	public boolean shouldAvoidEntity(Entity e) {
		return false;
	}

	public boolean isFoodBlock(int bid) {
		return false;
	}

	public boolean isFoodItem(int iid) {
		return false;
	}

	public boolean isFoodForMe(int bid, int iid) {
		return isFoodBlock(bid) || isFoodItem(iid);
	}

	public boolean isBreedingFoodForMe(int bid, int iid) {
		return false;
	}

	public void doEatFoodAction(int d, int x, int y, int z) {
	}

	public void enableBreeding(int frequency) {
		breedingfrequency = frequency;
	}

	public void enableTaming(int frequency) {
		enable_taming = true;
		tamingfrequency = frequency;
	}

	public boolean isBoss() {
		return false;
	}

	public String getBossName() {
		return uniquename;
	}

	public void do_swarm_despawn() {
	}

	public boolean isSwarming() {
		return false;
	}

	public boolean getStaying() {
		return false;
	}

	public boolean isHurt() {
		return hurttimer > 0;
	}

	public String getOwnerName() {
		return ownername;
	}

	public void heal(float h) {
		health = Math.min(maxhealth, health + h);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float h) {
		health = h;
	}

	public void setMaxHealth(float h) {
		maxhealth = h;
	}

	public void setDefense(float d) {
		defense = d;
	}

	public float getAttackDamage() {
		return attackdamage;
	}

	public void setAttackDamage(float d) {
		attackdamage = d;
	}

	public void setExperience(int x) {
		experience = x;
	}

	public void setHunger(float h) {
		hunger = h;
	}

	public void setMaxHunger(float h) {
		maxhunger = h;
	}

	public void setAir(float a) {
		air = a;
	}

	public void setMaxAir(float a) {
		maxair = a;
	}

	public void setPetName(String n) {
		petname = n;
	}

	public boolean getCanDespawn() {
		return candespawn;
	}

	public void setCanDespawn(boolean tf) {
		candespawn = tf;
	}

	public void setFlying(boolean tf) {
		flying = tf;
	}

	public boolean getAttacking() {
		return attacking;
	}

	public void setAttacking(boolean tf) {
		attacking = tf;
	}

	public boolean getArmsUp() {
		return armsup;
	}

	public void setArmsUp(boolean tf) {
		armsup = tf;
	}

	public void setArmor(int slot, InventoryContainer ic) {
		armor[slot] = ic;
	}

	public void setHotbar(int slot, InventoryContainer ic) {
		hotbar[slot] = ic;
	}

	public void sethotbarindex(int i) {
		hotbarindex = i;
	}
}
