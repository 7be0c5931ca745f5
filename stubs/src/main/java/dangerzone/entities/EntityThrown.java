// Stand-in for the host game engine's thrown entity: it flies straight along its direction and
// ends on a solid block or on the first living entity it hits, other than its thrower.
package dangerzone.entities;

import dangerzone.DangerZone;
import dangerzone.blocks.Blocks;
import dangerzone.world.World;

public class EntityThrown extends Entity {
	public Entity thrower = null;
	private float attackdamage = 10;
	private int age;

	public EntityThrown(World w) {
		super(w);
		width = height = 0.25f;
	}

	public void setAttackDamage(float d) {
		attackdamage = d;
	}

	public void setDirectionAndVelocity(float dx, float dy, float dz, float velocity, float error) {
		motionx = (dx + (float) world.rand.nextGaussian() * error) * velocity;
		motiony = (dy + (float) world.rand.nextGaussian() * error) * velocity;
		motionz = (dz + (float) world.rand.nextGaussian() * error) * velocity;
	}

	public void update(float deltaT) {
		if (deadflag) return;
		double len = Math.sqrt(motionx * motionx + motiony * motiony + motionz * motionz) * deltaT;
		int steps = Math.max(1, (int) Math.ceil(len / 0.25));
		for (int i = 0; i < steps && !deadflag; i++) {
			posx += motionx * deltaT / steps;
			posy += motiony * deltaT / steps;
			posz += motionz * deltaT / steps;
			if (Blocks.isSolid(world.getblock(dimension, (int) posx, (int) Math.floor(posy), (int) posz))) deadflag = true;
			for (Entity e : DangerZone.server.entityManager.findEntitiesInRange(16, dimension, posx, posy, posz)) {
				if (!deadflag && e instanceof EntityLiving && e != thrower && !e.deadflag && Math.abs(e.posx - posx) <= e.getWidth() / 2 + width
						&& Math.abs(e.posz - posz) <= e.getWidth() / 2 + width && posy >= e.posy && posy <= e.posy + e.getHeight()) {
					e.doAttackFrom(thrower, 4, attackdamage);
					deadflag = true;
				}
			}
		}
		if (++age > 200) deadflag = true;
	}
}
