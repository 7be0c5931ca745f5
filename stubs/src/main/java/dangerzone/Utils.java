// Stand-in for the host game engine's helpers: dropped items and path particles.
package dangerzone;

import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.items.Items;
import dangerzone.particles.Particle;
import dangerzone.world.World;

public class Utils {
	public static final String DROP = "DangerZone:Drop of ";

	/** Spawns a dropped block (bid) or item (iid) within spread of the spot. */
	public static void doDropRand(World world, int bid, int iid, float spread, int d, double x, double y, double z) {
		Entity e = new Entity(world);
		e.uniquename = DROP + (bid != 0 ? Blocks.getBlock(bid).uniquename : Items.getItem(iid).uniquename);
		e.setBID(bid);
		e.setIID(iid);
		e.dimension = d;
		e.posx = x + (world.rand.nextFloat() - world.rand.nextFloat()) * spread;
		e.posy = y + world.rand.nextFloat() * spread / 2;
		e.posz = z + (world.rand.nextFloat() - world.rand.nextFloat()) * spread;
		world.spawnEntityInWorld(e);
	}

	public static void SpawnDustAlongPath(Entity e) {
		spawnParticle(e, "DangerZone:ParticleDust");
	}

	public static void SpawnBubblesAlongPath(Entity e) {
		spawnParticle(e, "DangerZone:ParticleBubble");
	}

	private static void spawnParticle(Entity e, String name) {
		e.world.spawnParticleInWorld(e.world.createParticleByName(name, e.dimension, e.posx, e.posy, e.posz));
	}
}
