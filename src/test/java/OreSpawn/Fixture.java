package OreSpawn;

import java.util.ArrayList;
import java.util.List;

import dangerzone.DangerZone;
import dangerzone.Player;
import dangerzone.Server;
import dangerzone.Utils;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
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
		DangerZone.server = new Server();
		world = new World(server);
		world.rand.setSeed(7);
		for (int x = 0; x < 64; x++)
		{
			for (int z = 0; z < 64; z++)
			{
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
		T e = (T) world.createEntityByName(name, 0, x, y, z);
		e.init();
		world.spawnEntityInWorld(e);
		return e;
	}

	List<Entity> entities()
	{
		return DangerZone.server.entityManager.entities;
	}

	void ticks(int n)
	{
		for (int t = 0; t < n; t++)
		{
			for (Entity e : new ArrayList<>(entities())) e.update(1.0f);
			entities().removeIf(e -> e.deadflag);
		}
	}

	/** Kills the creature as the engine does and clears the sounds heard so far. */
	void kill(EntityLiving e)
	{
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
			if (e.uniquename.startsWith(Utils.DROP) && (block ? e.getBID() : e.getIID()) == id) n++;
		}
		return n;
	}

	int drops(int iid)
	{
		return drops(iid, false);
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
					if (x == 29 || x == 35 || z == 29 || z == 35 || y == 13) world.setblock(0, x, y, z, Blocks.dirt.blockID);
				}
			}
		}
	}
}
