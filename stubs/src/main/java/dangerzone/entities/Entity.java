// Stand-in for the host game engine's entity: place, motion, size, effects and plain physics
// (gravity, ground, walls) over the world's block map.
package dangerzone.entities;

import java.util.ArrayList;
import java.util.List;

import dangerzone.Effects;
import dangerzone.blocks.Blocks;
import dangerzone.world.World;

import slick.Texture;

public class Entity {
	public static final float GRAVITY = 0.12f;
	public static final float DAMPING = 0.6f;

	public World world;
	public String uniquename = "DangerZone:Entity";
	public int dimension;
	public double posx, posy, posz;
	public float motionx, motiony, motionz;
	public float rotation_yaw, rotation_pitch, rotation_yaw_head, rotation_pitch_head, rotation_yaw_motion;
	public float width = 1.0f, height = 1.0f;
	public int maxrenderdist = 64;
	public int temperament = 0;
	public boolean deadflag = false;
	public Texture texture = null;
	public List<Effects> effects = new ArrayList<>();
	private int bid, iid, initialized;
	private final int[] vars = new int[64];
	private boolean baby;

	public Entity(World w) {
		world = w;
	}

	public void init() {
	}

	public void update(float deltaT) {
		if (!getInLiquid()) motiony -= GRAVITY * deltaT;
		double nx = posx + motionx * deltaT, nz = posz + motionz * deltaT;
		if (wouldBump(nx, posy, nz, getWidth())) {
			motionx = motionz = 0;
		} else {
			posx = nx;
			posz = nz;
		}
		double ny = posy + motiony * deltaT;
		if (motiony < 0 && isSolidAt(posx, ny, posz)) {
			posy = Math.floor(ny) + 1;
			motiony = 0;
		} else if (motiony > 0 && isSolidAt(posx, ny + getHeight(), posz)) {
			motiony = 0;
		} else {
			posy = ny;
		}
		rotation_yaw += rotation_yaw_motion * deltaT;
		motionx *= DAMPING;
		motiony *= DAMPING;
		motionz *= DAMPING;
		rotation_yaw_motion *= DAMPING;
		effects.removeIf(ef -> --ef.ticks <= 0);
	}

	private boolean isSolidAt(double x, double y, double z) {
		return Blocks.isSolid(world.getblock(dimension, (int) x, (int) Math.floor(y), (int) z));
	}

	public boolean wouldBump(double x, double y, double z, float w) {
		float h = w / 2;
		return isSolidAt(x, y, z) || isSolidAt(x - h, y, z - h) || isSolidAt(x + h, y, z - h)
				|| isSolidAt(x - h, y, z + h) || isSolidAt(x + h, y, z + h);
	}

	public boolean getOnGround() {
		return isSolidAt(posx, posy - 0.1, posz);
	}

	public boolean getInLiquid() {
		int b = world.getblock(dimension, (int) posx, (int) Math.floor(posy), (int) posz);
		return b == Blocks.water.blockID || b == Blocks.waterstatic.blockID;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean tf) {
		baby = tf;
	}

	public int getBID() {
		return bid;
	}

	public void setBID(int b) {
		bid = b;
	}

	public int getIID() {
		return iid;
	}

	public void setIID(int i) {
		iid = i;
	}

	public int getVarInt(int n) {
		return vars[n];
	}

	public void setVarInt(int n, int v) {
		vars[n] = v;
	}

	public int getInitialized() {
		return initialized;
	}

	public void setInitialized(int i) {
		initialized = i;
	}

	public double getDistanceFromEntity(Entity e) {
		double dx = e.posx - posx, dy = e.posy - posy, dz = e.posz - posz;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public double getHorizontalDistanceFromEntity(Entity e) {
		double dx = e.posx - posx, dz = e.posz - posz;
		return Math.sqrt(dx * dx + dz * dz);
	}

	/** Plain entities take no damage. */
	public void doAttackFrom(Entity e, int dt, float pain) {
	}

	public void addKnockback(Entity from, float up, float amount) {
		float dir = (float) Math.atan2(posx - from.posx, posz - from.posz);
		motionx += amount * Math.sin(dir);
		motionz += amount * Math.cos(dir);
		motiony += up;
	}

	public void addEffectFromServer(Effects ef) {
		effects.add(ef);
		System.out.printf("%s gets effect %d (%.2f for %d ticks)%n", uniquename, ef.type, ef.amount, ef.ticks);
	}

	public float getTotalEffect(int type) {
		float total = 0;
		for (Effects ef : effects) {
			if (ef.type == type) total += ef.amount;
		}
		return total;
	}

	public Texture getTexture() {
		return texture;
	}
}
