/*
 * Test helper that builds a small world with the mod registered and offers the steps the creature
 * tests share. These are making and placing creatures, running ticks, killing, counting drops and
 * walling the player in. The static block runs registerThings once when the class loads, so
 * OreSpawnMain's static fields are filled before any test reads an id. Each Fixture installs a new
 * Server in DangerZone.server, and entities() reads that server's list, so it reflects the most
 * recently made Fixture. Random outcomes are checked by repeating a death 100 times through
 * trophies.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Consumer;

import dangerzone.DangerZone;
import dangerzone.Player;
import dangerzone.Server;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Item;
import dangerzone.world.World;

/**
 * A stand-in world with the creature mod registered: ground up to y 9 on 0..63, a water pool at
 * x 40..55, z 20..35, and a player at (32, 10, 32).
 */
class Fixture
{
	static
	{
		new OreSpawnMain().registerThings();
	}

	final World world;
	final Player player;

	Fixture(boolean server)
	{
		// Set before anything is spawned, because entities() reads DangerZone.server.
		DangerZone.server = new Server();
		world = new World(server);
		// A fixed seed means a single-fixture test sees the same random rolls on every run;
		// trophies reseeds for each try.
		world.rand.setSeed(7);
		for (int x = 0; x < 64; x++)
		{
			for (int z = 0; z < 64; z++)
			{
				// Inside the pool both layers are water, so the pool is two blocks deep at y 8 and
				// 9. Elsewhere dirt lies under grass at y 9, and y 10 is the first air layer,
				// where the player and land creatures stand.
				boolean pool = x >= 40 && x < 56 && z >= 20 && z < 36;
				world.setblock(0, x, 8, z, pool ? Blocks.water.blockID : Blocks.dirt.blockID);
				world.setblock(0, x, 9, z, pool ? Blocks.water.blockID : Blocks.grassblock.blockID);
			}
		}
		player = new Player(world);
		player.posx = player.posz = 32.5;
		player.posy = 10;
		world.spawnEntityInWorld(player);
	}

	Fixture()
	{
		this(true);
	}

	@SuppressWarnings("unchecked")
	<T extends Entity> T make(String name, double x, double y, double z)
	{
		// The unchecked cast trusts the caller: a name whose entity is not a T fails with
		// ClassCastException at the caller's assignment. init runs before the entity is spawned.
		T e = (T) world.createEntityByName(name, 0, x, y, z);
		e.init();
		world.spawnEntityInWorld(e);
		return e;
	}

	List<Entity> entities()
	{
		return DangerZone.server.entityManager.entities;
	}

	/** The entities of this kind, in the order of the list. */
	<T extends Entity> List<T> all(Class<T> kind)
	{
		List<T> found = new ArrayList<>();
		for (Entity e : entities())
		{
			if (kind.isInstance(e)) found.add(kind.cast(e));
		}
		return found;
	}

	/** Puts the creature in the pool, at (47.5, 9, 27.5), or on land beside it, at (20.5, 10, 27.5). */
	void place(Entity e, boolean pool)
	{
		e.posx = pool ? 47.5 : 20.5;
		e.posy = pool ? 9 : 10;
		e.posz = 27.5;
	}

	void ticks(int n)
	{
		for (int t = 0; t < n; t++)
		{
			// Updating a copy of the list means entities added or removed during an update do not
			// disturb the loop. Dead entities are swept once per tick, after every update has run.
			for (Entity e : new ArrayList<>(entities())) e.update(1.0f);
			entities().removeIf(e -> e.deadflag);
		}
	}

	/** Kills the creature as the engine does and clears the sounds heard so far. */
	void kill(EntityLiving e)
	{
		// Sounds are cleared first so that the death sound is world.sounds.get(0) in the checks
		// that follow. The single update with deadflag set is where the death code runs.
		world.sounds.clear();
		e.deadflag = true;
		e.update(1.0f);
	}

	/** Dropped items with this item id (or blocks with this block id when block is true). */
	int drops(int id, boolean block)
	{
		int n = 0;
		for (Entity e : entities())
		{
			// Drops are recognised by the Utils.DROP prefix on uniquename. A block drop is matched
			// by getBID and an item drop by getIID.
			if (e.uniquename.startsWith(Utils.DROP) && (block ? e.getBID() : e.getIID()) == id) n++;
		}
		return n;
	}

	int drops(int iid)
	{
		return drops(iid, false);
	}

	/** Asserts that lo to hi items with this item id (or blocks with this block id when block is true) were dropped. */
	void dropsBetween(int id, boolean block, int lo, int hi)
	{
		int n = drops(id, block);
		// Both bounds are inclusive, so dropsBetween(id, 3, 6) passes for 3, 4, 5 or 6 drops.
		assertTrue(n >= lo && n <= hi, (block ? "block " : "item ") + id + " dropped " + n + " times, not " + lo + " to " + hi);
	}

	void dropsBetween(int iid, int lo, int hi)
	{
		dropsBetween(iid, false, lo, hi);
	}

	/**
	 * Runs death 100 times, each in a fresh Fixture, and returns the trophies dropped in all. The
	 * world's seed is the try's number scrambled through a Random of its own: seeds 0 to 99 as
	 * they are all give the same first nextInt(2), so half of a coin toss would go unseen.
	 */
	static int trophies(Item trophy, Consumer<Fixture> death)
	{
		int n = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(new Random(i).nextLong());
			death.accept(f);
			// Each try counts trophies in its own Fixture's world only. For example, 10 drops over
			// 100 tries is a one-in-ten rate.
			n += f.drops(trophy.itemID);
		}
		return n;
	}

	/** As above, where each death is the creature made on land at (20.5, 10, 20.5) and killed, then checked. */
	static int trophies(String name, Item trophy, Consumer<Fixture> check)
	{
		return trophies(trophy, f ->
		{
			// Made at z 20.5, away from the player at 32.5, and on land, 20 blocks short of the
			// pool's x 40 edge.
			f.kill(f.make(name, 20.5, 10, 20.5));
			check.accept(f);
		});
	}

	/** Asserts the hunter does not take any of these kinds of creature, each made hostile at (28.5, 10, 40.5). */
	void spares(EntityLiving hunter, String... kinds)
	{
		for (String n : kinds)
		{
			EntityLiving e = make("OreSpawn:" + n, 28.5, 10, 40.5);
			// temperament is set after make, so whatever init chose is overwritten before the
			// check.
			e.temperament = 1;
			assertFalse(hunter.isSuitableTarget(e), n);
		}
	}

	/** Asserts the creature bubbles in the pool, where water is no food, and on land seeks water as its food block. */
	void bubblesInWaterAndSeeksItOnlyOnLand(EntityLiving e)
	{
		place(e, true);
		// Expects the world to hold no particles yet, since the bubble is read as
		// particles.get(0). The land action must add none, which keeps the count at 1.
		e.doEntityAction(1);
		assertFalse(e.enable_findfoodblock);
		assertEquals("DangerZone:ParticleBubble", world.particles.get(0).uniquename);
		place(e, false);
		e.doEntityAction(1);
		assertEquals(1, world.particles.size());
		assertTrue(e.enable_findfoodblock && e.isFoodBlock(Blocks.water.blockID) && e.isFoodBlock(Blocks.waterstatic.blockID));
	}

	/** Walls the player in with a ring of dirt, so nothing outside can see it. */
	void hidePlayer()
	{
		for (int x = 29; x <= 35; x++)
		{
			for (int z = 29; z <= 35; z++)
			{
				for (int y = 10; y <= 13; y++)
				{
					// Only the border of the 7 by 7 square from 29 to 35 is filled on y 10 to 12,
					// with a full roof at y 13. This leaves the inner 5 by 5 open around the
					// player at 32.5.
					if (x == 29 || x == 35 || z == 29 || z == 35 || y == 13) world.setblock(0, x, y, z, Blocks.dirt.blockID);
				}
			}
		}
	}

	/** Asserts the hunter takes the player in sight, then walls the player in and asserts it no longer does. */
	void hidePlayerFrom(EntityLiving hunter)
	{
		assertTrue(hunter.isSuitableTarget(player), "takes the player in sight");
		hidePlayer();
		assertFalse(hunter.isSuitableTarget(player), "takes the walled-in player");
	}
}
