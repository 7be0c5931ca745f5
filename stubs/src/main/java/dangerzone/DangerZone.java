// Stand-in for the host game engine: its shared state, and a small host that loads the two mods
// and runs one creature beside a player in a flat world, or asks the server hooks about players.
package dangerzone;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

import OreSpawn.OreSpawnMain;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.world.World;
import servermod.ServerModMain;

public class DangerZone {
	public static Random rand = new Random();
	public static Server server = new Server();

	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("usage: DangerZone NAME [TICKS] [night] [client] | DangerZone connect NAME...");
			return;
		}
		for (BaseMod mod : new BaseMod[] { new ServerModMain(), new OreSpawnMain() }) {
			mod.registerThings();
			mod.postLoadProcessing();
			System.out.println("loaded " + mod.getModName());
		}
		if (args[0].equals("connect")) {
			for (int i = 1; i < args.length; i++) {
				Player p = new Player(null);
				p.myname = args[i];
				System.out.println(args[i] + (ServerHooker.player_always_connect(p) ? ": let in to a full server" : ": turned away, the server is full"));
			}
			return;
		}
		List<String> opts = Arrays.asList(args);
		int ticks = args.length > 1 && args[1].matches("\\d+") ? Integer.parseInt(args[1]) : 200;
		World world = new World(!opts.contains("client"));
		if (opts.contains("night")) world.time = 18000;
		for (int x = 0; x < 128; x++) {
			for (int z = 0; z < 128; z++) {
				boolean pool = x >= 72 && x < 88 && z >= 56 && z < 72;
				world.setblock(0, x, 7, z, Blocks.dirt.blockID);
				world.setblock(0, x, 8, z, pool ? Blocks.water.blockID : Blocks.dirt.blockID);
				world.setblock(0, x, 9, z, pool ? Blocks.water.blockID : Blocks.grassblock.blockID);
			}
		}
		Player player = new Player(world);
		player.posx = player.posz = 64.5;
		player.posy = 10;
		world.spawnEntityInWorld(player);
		Entity creature = world.createEntityByName(args[0], 0, 64.5, 10, 74.5);
		if (creature == null) {
			System.out.println("no creature is registered as " + args[0]);
			return;
		}
		creature.init();
		world.spawnEntityInWorld(creature);
		List<Entity> list = server.entityManager.entities;
		for (int t = 0; t < ticks; t++) {
			for (Entity e : new ArrayList<>(list)) e.update(1.0f);
			list.removeIf(e -> e.deadflag);
		}
		creature.deadflag = true;
		creature.update(1.0f);
		TreeMap<String, Integer> drops = new TreeMap<>();
		for (Entity e : list) {
			if (e.uniquename.startsWith(Utils.DROP)) drops.merge(e.uniquename.substring(Utils.DROP.length()), 1, Integer::sum);
		}
		System.out.println("drops lying in the world: " + drops);
	}
}
