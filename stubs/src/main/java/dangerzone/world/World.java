// Stand-in for the host game engine's world: a block map, the one entity list (held by
// DangerZone.server), particles, sounds that print their names, and a time of day.
package dangerzone.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import dangerzone.DangerZone;
import dangerzone.entities.Entities;
import dangerzone.entities.Entity;
import dangerzone.particles.Particle;

public class World {
	public Random rand = new Random();
	public boolean isServer;
	public long time = 6000;
	public List<Particle> particles = new ArrayList<>();
	public List<String> sounds = new ArrayList<>();
	private final HashMap<Long, Integer> blocks = new HashMap<>();

	public World(boolean isServer) {
		this.isServer = isServer;
	}

	private static long key(int d, int x, int y, int z) {
		return ((long) d << 48) ^ ((long) (x & 0xFFFF) << 32) ^ ((long) (y & 0xFFFF) << 16) ^ (z & 0xFFFF);
	}

	public int getblock(int d, int x, int y, int z) {
		return blocks.getOrDefault(key(d, x, y, z), 0);
	}

	public void setblock(int d, int x, int y, int z, int bid) {
		if (bid == 0) blocks.remove(key(d, x, y, z));
		else blocks.put(key(d, x, y, z), bid);
	}

	public void setblockandmetaWithPerm(Entity e, int d, int x, int y, int z, int bid, int meta) {
		setblock(d, x, y, z, bid);
	}

	public boolean isDaytime() {
		return time % 24000 < 12000;
	}

	public void playSound(String name, int d, double x, double y, double z, float volume, float pitch) {
		if (name == null) return;
		sounds.add(name);
		System.out.printf("sound %s (volume %.2f)%n", name, volume);
	}

	public Entity createEntityByName(String name, int d, double x, double y, double z) {
		Class<? extends Entity> c = Entities.get(name);
		if (c == null) return null;
		try {
			Entity e = c.getConstructor(World.class).newInstance(this);
			e.dimension = d;
			e.posx = x;
			e.posy = y;
			e.posz = z;
			return e;
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public void spawnEntityInWorld(Entity e) {
		DangerZone.server.entityManager.entities.add(e);
		System.out.printf("spawn %s at %.1f %.1f %.1f%n", e.uniquename, e.posx, e.posy, e.posz);
	}

	public Particle createParticleByName(String name, int d, double x, double y, double z) {
		return new Particle(name, d, x, y, z);
	}

	public void spawnParticleInWorld(Particle p) {
		particles.add(p);
		System.out.printf("particle %s at %.1f %.1f %.1f%n", p.uniquename, p.posx, p.posy, p.posz);
	}
}
