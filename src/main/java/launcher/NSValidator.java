/*
 * Background worker that waits for the launcher to request a login check or a registration, then
 * talks to the name server over object streams. Control passes through shared fields on
 * LauncherMain.lc. do_validate or do_register starts a round. The name and crypted_password go out
 * as request type 0 or 2. The integer reply becomes playerstatestring and login_state: 1 means
 * accepted, 2 means rejected and 0 means a network error. Each round opens a new socket, completes
 * a -1 handshake, sends one request, then clears both flags and closes everything before waiting
 * again.
 */
package launcher;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class NSValidator implements Runnable
{
	// network communications - at the end of each request make sure that these are closed..
	
	@Override
	public void run() 
	{
		Socket Sock = null;
		ObjectInputStream  objectInput = null;
		ObjectOutputStream objectOutput = null;
		BufferedOutputStream bufobjectOutput = null;
		BufferedInputStream bufobjectInput = null;
		
		int packettype = 0;
		int error = 0;
		
		while(true)
		{
			doSleep(500);
			
			// Polls every 500 ms until one of the shared request flags is set by the launcher.
			while((LauncherMain.lc.do_register == false) && (LauncherMain.lc.do_validate == false))
				doSleep(500);
	
			try 
			{							
				error = 0;

				Sock = new Socket(LauncherMain.lc.nsserver_address, LauncherMain.lc.nsserver_port);
		
				// The output stream is built and flushed before the input stream because an
				// ObjectInputStream constructor blocks until the peer's stream header arrives. The
				// server builds its input first, so this order lets both sides proceed.
				bufobjectOutput = new BufferedOutputStream(Sock.getOutputStream());
				objectOutput = new ObjectOutputStream(bufobjectOutput);
				
				packettype = -1; 
				objectOutput.writeInt(packettype);
				// The flush pushes the stream header and the -1 handshake through the buffer so
				// the server's ObjectInputStream constructor and handshake read can complete.
				objectOutput.flush();

				bufobjectInput= new BufferedInputStream(Sock.getInputStream());
				objectInput = new ObjectInputStream(bufobjectInput);
				
				// The server echoes the handshake value. It is read here only to consume it and is
				// not checked.
				packettype = objectInput.readInt();
				packettype = 0;
				
			}
			catch (UnknownHostException e) 
			{
				LauncherMain.lc.playerstatestring = "network error";
				LauncherMain.lc.login_state = 0;				
				// After a connection failure the worker waits 5 seconds before the flags are
				// cleared. The launcher must set a flag again to retry.
				doSleep(5000);
				error = 1;
			} 
			catch (IOException e) 
			{
				LauncherMain.lc.playerstatestring = "network error";
				LauncherMain.lc.login_state = 0;				
				doSleep(5000);
				error = 1;
			}

			
			if (error == 0)
			{
				try 
				{
					if (LauncherMain.lc.do_validate)
					{
						packettype = 0;
						objectOutput.writeInt(packettype);
						objectOutput.writeObject(LauncherMain.lc.playername);
						objectOutput.writeObject(LauncherMain.lc.crypted_password);
						objectOutput.flush();
						
						// A reply of 0 means the name or password was not accepted. Any other
						// value is treated as success. If the server drops the connection without
						// replying, readInt throws and the catch below reports a network error.
						int response = objectInput.readInt();
						
						if (response == 0)
						{
							LauncherMain.lc.playerstatestring = "Invalid name/password";
							LauncherMain.lc.login_state = 2;
						}
						else
						{
							LauncherMain.lc.playerstatestring = "Logged in!";
							LauncherMain.lc.name_registered_already = true;
							LauncherMain.lc.login_state = 1;
						}
					}
					
					if (LauncherMain.lc.do_register)
					{
						packettype = 2;
						objectOutput.writeInt(packettype);
						objectOutput.writeObject(LauncherMain.lc.playername);
						objectOutput.writeObject(LauncherMain.lc.crypted_password);
						objectOutput.flush();
						
						int response = objectInput.readInt();
						
						if (response == 0)
						{
							LauncherMain.lc.playerstatestring = "Name taken or other error";
							LauncherMain.lc.login_state = 2;
						}
						else
						{
							LauncherMain.lc.playerstatestring = "Registered and Logged In!";
							LauncherMain.lc.name_registered_already = true;
							LauncherMain.lc.login_state = 1;
						}
						
					}
					
				}
				catch (IOException e) 
				{
					LauncherMain.lc.playerstatestring = "network error";
					LauncherMain.lc.login_state = 0;
				} 
			}
						
			// Both flags are cleared after every round, including failed ones, so each request
			// produces exactly one attempt.
			LauncherMain.lc.do_register = false;
			LauncherMain.lc.do_validate = false;
			
			try
			{
				if (bufobjectInput != null)	bufobjectInput.close();
			} 
			catch (IOException e) {			}

			try
			{
				if (bufobjectOutput != null)	bufobjectOutput.close();
			} 
			catch (IOException e) {			}

			
			try
			{
				if (objectInput != null)	objectInput.close();
			} 
			catch (IOException e) {			}

			try
			{
				if (objectOutput != null)	objectOutput.close();
			} 
			catch (IOException e) {			}
			
			try
			{
				if (Sock != null)	Sock.close();
			} 
			catch (IOException e) {			}
			
		}
	}
	
	/**
	 * Pauses the calling thread. An interruption is printed and swallowed, so the sleep can end
	 * early without the caller knowing.
	 */
	public static void doSleep(int msec)
	{
		try 
		{
			Thread.sleep(msec);
		} 
		catch (InterruptedException e) 
		{
			e.printStackTrace();
		}
	}
}
