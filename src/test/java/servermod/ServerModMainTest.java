/*
 * Registers ServerModMain's hooks and checks which player names a full server still lets in:
 * siteowner and serveradmin in any letter case, but no one else.
 */
package servermod;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dangerzone.Player;
import dangerzone.ServerHooker;

class ServerModMainTest
{
	private static boolean letIn(String name)
	{
		// Player(null) needs no world, and only the name is set.
		Player p = new Player(null);
		p.myname = name;
		return ServerHooker.player_always_connect(p);
	}

	@Test
	void siteOwnerAndServerAdminAreAlwaysLetIn()
	{
		new ServerModMain().registerThings();
		assertTrue(letIn("siteowner"));
		assertTrue(letIn("SERVERADMIN"));
		assertFalse(letIn("bob"));
	}
}
