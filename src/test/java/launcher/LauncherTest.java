/*
 * Starts a real name server on a free port, with its account file in a temp directory. It then
 * runs NSValidator on a daemon thread and drives LauncherCode through register and login. After
 * each request it reads back the status string and the login state.
 */
package launcher;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import nameserver.NameServerTest;

public class LauncherTest
{
	@TempDir
	Path dir;
	
	// waits until NSValidator has handled the request
	static String answer(LauncherCode lc) throws InterruptedException
	{
		// Polls every 20 ms for up to 10 s while either request flag is still set. After the
		// timeout it returns whatever status string is there, so a stuck request fails on the
		// string check instead of hanging the test.
		long end = System.currentTimeMillis() + 10000;
		while ((lc.do_validate || lc.do_register) && System.currentTimeMillis() < end)
			Thread.sleep(20);
		return lc.playerstatestring;
	}
	
	@Test
	void registerAndLogin() throws Exception
	{
		int port = NameServerTest.freePort();
		NameServerTest.start(port, dir.resolve("accounts.txt"));
		
		LauncherCode lc = new LauncherCode();
		lc.nsserver_port = port;
		// This is set before NSValidator starts, and NSValidator is given no other reference to
		// lc.
		LauncherMain.lc = lc;
		Thread nsv = new Thread(new NSValidator());
		nsv.setDaemon(true);
		nsv.start();
		
		lc.register("alice", "secret");
		assertEquals("Registered and Logged In!", answer(lc));
		assertEquals(1, lc.login_state);
		// The stored crypted_password must be this fixed 32-character hex string for this
		// password.
		assertEquals("5eb65d433a752f20d1da4eb86c784c8a", lc.crypted_password);
		// Names clash regardless of case, so Alice is refused because alice exists.
		lc.register("Alice", "other");
		assertEquals("Name taken or other error", answer(lc));
		
		lc.login("alice", "secret");
		assertEquals("Logged in!", answer(lc));
		assertEquals(1, lc.login_state);
		lc.login("alice", "wrong");
		assertEquals("Invalid name/password", answer(lc));
		// login_state is 1 after a successful login, 2 after a wrong password and, below, 0 after
		// a network error.
		assertEquals(2, lc.login_state);
		
		// Nothing listens on a fresh free port, so this login cannot connect.
		lc.nsserver_port = NameServerTest.freePort();
		lc.login("alice", "secret");
		assertEquals("network error", answer(lc));
		assertEquals(0, lc.login_state);
	}
}
