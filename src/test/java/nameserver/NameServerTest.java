/*
 * Runs NameServerCode on a daemon thread against an accounts file in a temp directory. The tests
 * talk to it over sockets with object streams, sending one packet type followed by strings and
 * reading back one int. freePort and start are shared with LauncherTest. The tests cover register,
 * verify, name check, password change, shutdown by the admin account, reloading accounts from the
 * file, and the error printed when the port is taken.
 */
package nameserver;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class NameServerTest
{
	/**
	 * Three 32-character passwords, since a 31-character one gets no answer.
	 */
	static final String pwa = "a".repeat(32), pwb = "b".repeat(32), pwc = "c".repeat(32);
	
	@TempDir
	Path dir;
	
	public static int freePort() throws IOException
	{
		// Binding port 0 lets the operating system choose a free port. The socket is closed on
		// return, so only the number is kept.
		try (ServerSocket s = new ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}
	
	// sets NameServer.nsc and runs its main as NameServer does, but on a daemon thread; waits until it listens
	public static Thread start(int port, Path file) throws Exception
	{
		NameServerCode nsc = new NameServerCode();
		NameServer.nsc = nsc;
		Thread t = new Thread(() -> 
		{
			try
			{
				// main takes the port and then the path of the accounts file.
				nsc.main(new String[] {"" + port, file.toString()});
			}
			catch (Exception e)
			{
				// The exception is wrapped because a Runnable cannot throw checked exceptions, and
				// the thread ends with it.
				throw new RuntimeException(e);
			}
		});
		t.setDaemon(true);
		t.start();
		long end = System.currentTimeMillis() + 5000;
		// Tries a throwaway connection every 20 ms until one succeeds, or rethrows the connect
		// error once 5 s have passed.
		while (true)
		{
			try
			{
				new Socket("localhost", port).close();
				return t;
			}
			catch (IOException e)
			{
				if (System.currentTimeMillis() > end)
					throw e;
				Thread.sleep(20);
			}
		}
	}
	
	// one request as NSValidator makes it; null when the server gives no answer
	static Integer ask(int port, int packettype, String... strings) throws IOException
	{
		Socket sock = new Socket("localhost", port);
		try (sock)
		{
			// The output stream is created and flushed before the input stream because
			// ObjectInputStream's constructor blocks until it reads the other side's stream
			// header.
			ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(sock.getOutputStream()));
			out.writeInt(-1);
			out.flush();
			ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(sock.getInputStream()));
			// The server must echo the -1 before the request is sent.
			assertEquals(-1, in.readInt());
			out.writeInt(packettype);
			for (String s : strings)
				out.writeObject(s);
			out.flush();
			// If the server closes the connection instead of replying, this read throws, and the
			// catch below returns null.
			return in.readInt();
		}
		catch (IOException e)
		{
			return null;
		}
	}
	
	@Test
	void registerVerifyCheckChange() throws Exception
	{
		Path file = dir.resolve("accounts.txt");
		int port = freePort();
		start(port, file);
		
		// Type 2 registers a name. It answers 1 on success and 0 when the name is already taken in
		// any letter case, and the account is written to the file.
		assertEquals(1, ask(port, 2, "alice", pwa));
		assertTrue(Files.readString(file).contains("alice"));
		assertEquals(0, ask(port, 2, "alice", pwb));
		assertEquals(0, ask(port, 2, "ALICE", pwb));
		for (String bad : new String[] {"player", "Null", "bob smith", "bob", "seventeen_chars_x"})
			assertNull(ask(port, 2, bad, pwa), bad);
		assertNull(ask(port, 2, "carol", "c".repeat(31)));
		// Type 1 asks whether a name exists, and player was never registered.
		assertEquals(0, ask(port, 1, "player"));
		
		// Type 0 checks a name and password, matching the name in any letter case.
		assertEquals(1, ask(port, 0, "alice", pwa));
		assertEquals(1, ask(port, 0, "Alice", pwa));
		assertEquals(0, ask(port, 0, "alice", pwb));
		assertEquals(0, ask(port, 0, "nobody", pwa));
		
		assertEquals(1, ask(port, 1, "alice"));
		assertEquals(0, ask(port, 1, "nobody"));
		
		// Type 3 changes the password only when the old one matches, and afterwards only the new
		// password is accepted.
		assertEquals(0, ask(port, 3, "alice", pwb, pwc));
		assertEquals(1, ask(port, 3, "alice", pwa, pwc));
		assertEquals(1, ask(port, 0, "alice", pwc));
		assertEquals(0, ask(port, 0, "alice", pwa));
	}
	
	@Test
	void shutdownAndRestart() throws Exception
	{
		Path file = dir.resolve("accounts.txt");
		int port = freePort();
		Thread t = start(port, file);
		
		// serveradmin registers like any other name, after which ServerAdmin counts as taken.
		assertEquals(1, ask(port, 2, "serveradmin", pwa));
		assertEquals(0, ask(port, 2, "ServerAdmin", pwb));
		assertEquals(1, ask(port, 2, "alice", pwb));
		
		// Type 4 asks for a shutdown. A wrong password answers 0, and a correct non-admin login
		// answers 1 but leaves the thread running.
		assertEquals(0, ask(port, 4, "serveradmin", pwb));
		assertEquals(1, ask(port, 4, "alice", pwb));
		t.join(1000);
		assertTrue(t.isAlive());
		
		// Only serveradmin with its right password, in any letter case, stops the thread.
		assertEquals(1, ask(port, 4, "ServerAdmin", pwa));
		t.join(5000);
		assertFalse(t.isAlive());
		
		port = freePort();
		// A new server on the same file must still accept both accounts, so registrations were
		// saved to disk.
		start(port, file);
		assertEquals(1, ask(port, 0, "serveradmin", pwa));
		assertEquals(1, ask(port, 0, "alice", pwb));
	}
	
	@Test
	void saysWhyItCannotListen() throws Exception
	{
		// Holding this socket keeps its port taken, so main cannot bind to it.
		try (ServerSocket taken = new ServerSocket(0))
		{
			NameServer.nsc = new NameServerCode();
			PrintStream err = System.err;
			ByteArrayOutputStream said = new ByteArrayOutputStream();
			// System.err is swapped to capture what main prints and is restored in finally, even
			// if the assertion fails.
			System.setErr(new PrintStream(said, true));
			try
			{
				assertThrows(IOException.class, () -> NameServer.nsc.main(new String[] {"" + taken.getLocalPort(), dir.resolve("accounts.txt").toString()}));
			}
			finally
			{
				System.setErr(err);
			}
			// The captured output must name BindException.
			assertTrue(said.toString().contains("BindException"), said.toString());
		}
	}
}
