// Stand-in for the host game engine's hook list: mods register hooks, the server asks them.
package dangerzone;

import java.util.ArrayList;
import java.util.List;

public class ServerHooker {
	private static final List<ServerHooks> hooks = new ArrayList<>();

	public static void registerServerHooks(ServerHooks h) {
		hooks.add(h);
	}

	/** True when a registered hook lets this player in even though the server is full. */
	public static boolean player_always_connect(Player p) {
		for (ServerHooks h : hooks) {
			if (h.player_always_connect(p)) return true;
		}
		return false;
	}
}
