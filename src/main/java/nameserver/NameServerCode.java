/*
 * Account store for a name server. main loads the accounts file into memory, starts NServer on its
 * own thread, and waits until quit is set or that thread ends. Accounts live in a LinkedHashMap
 * keyed by lower-cased name, so lookups ignore case. getpwdfor reads from the map and setpwdfor
 * updates it and rewrites the whole file, both under this object's lock. Each file line holds
 * name, password and address, each URL-encoded and separated by one space.
 */
package nameserver;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NameServerCode
{

	public int server_port = 18770;
	public volatile boolean quit = false;
	public boolean printit = true;
	
	// lower-case name -> { name, password, ip }
	private final LinkedHashMap<String, String[]> accounts = new LinkedHashMap<String, String[]>();
	private Path datafile;
	
	
	public void main(String[] args) throws IOException, InterruptedException
	{
		// The first argument, if given, replaces the port; a non-number throws
		// NumberFormatException before anything is loaded. The second argument names the data
		// file, which defaults to accounts.txt in the working directory.
		if (args != null && args.length > 0)
			server_port = Integer.parseInt(args[0]);
		datafile = Paths.get(args != null && args.length > 1 ? args[1] : "accounts.txt");
		
		if (Files.exists(datafile))
		{
			// Decoding reverses setpwdfor's encoding. getpwdfor later reads field 1, so each line
			// is expected to hold at least a name and a password. A later line with the same
			// lower-cased name replaces an earlier one.
			for (String line : Files.readAllLines(datafile))
			{
				String[] account = line.split(" ");
				for (int i = 0; i < account.length; i++)
					account[i] = URLDecoder.decode(account[i], StandardCharsets.UTF_8);
				accounts.put(account[0].toLowerCase(), account);
			}
		}
		
		// Accounts are loaded before the thread starts, and Thread.start makes those writes
		// visible to the new thread.
		NServer ns = new NServer();
		Thread nst = new Thread(ns);
		nst.start();
		
		System.out.printf("Name server on port %d, accounts in %s\n", server_port, datafile);
		
		// NServer's thread ends early only when it cannot listen
		while (quit == false && nst.isAlive())
			Thread.sleep(100);
		
		// Leaving the loop with quit still false means the thread ended on its own. In that case
		// this path throws instead of closing the socket.
		if (quit == false)
			throw new IOException("Name server cannot listen on port " + server_port);
		
		ns.myServerSocket.close();
	}
	
	public synchronized String getpwdfor(String name)
	{
		String[] account = accounts.get(name.toLowerCase());
		
		if (account == null)
			return null;
		return account[1];
	}
	
	public synchronized void setpwdfor(String name, String pwd, String ip) throws IOException
	{
		// Putting an existing key again keeps its place in the LinkedHashMap but stores the new
		// spelling. For example, "Bob" followed by "BOB" leaves one entry at its old position,
		// written out as BOB.
		accounts.put(name.toLowerCase(), new String[] {name, pwd, ip});
		
		// each field URL-encoded, so that no name or password can split a line
		ArrayList<String> lines = new ArrayList<String>();
		// As an example, a name "a b" is written as "a+b" and a literal "+" as "%2B", and
		// URLDecoder turns both back.
		for (String[] account : accounts.values())
			lines.add(URLEncoder.encode(account[0], StandardCharsets.UTF_8) + " "
					+ URLEncoder.encode(account[1], StandardCharsets.UTF_8) + " "
					+ URLEncoder.encode(account[2], StandardCharsets.UTF_8));
		// Files.write truncates and replaces the whole file with the current map on every call.
		Files.write(datafile, lines);
	}
	
}
