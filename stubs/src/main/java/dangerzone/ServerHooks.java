// Stand-in for the host game engine's server hooks: the base answers no.
package dangerzone;

public class ServerHooks {
	public boolean player_always_connect(Player p) {
		return false;
	}
}
