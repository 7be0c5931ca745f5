/*
 * Serves one name-server connection on its own thread. It checks a -1 handshake, reads one
 * request, replies with a single integer and closes. Request types are 0 (verify password), 1
 * (name exists), 2 (register), 3 (change password) and 4 (remote shutdown). Passwords are stored
 * and read through NameServer.nsc.getpwdfor and setpwdfor. The quit flag on that shared object
 * ends this loop and the listener. Each handled request ends with break, so invalid input also
 * closes the connection without any reply.
 */
package nameserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class NSServerThread implements Runnable
{
	Socket Sock;
	
	/**
	 * Set on any I/O failure so the request loop stops. It is also set at the very end after the
	 * streams are closed.
	 */
	int fatal_error = 0;
	
	ObjectInputStream  objectInput = null;
	ObjectOutputStream objectOutput = null;
	
	BufferedOutputStream bufobjectOutput = null;
	BufferedInputStream bufobjectInput = null;
	
	
	NSServerThread(Socket insock)
	{
		Sock = insock;
	}
	
	@Override
	public void run() 
	{		
		int packettype = 0;
		int result = 0;

		try 
		{
			// A client that stays silent for 5 seconds makes the next read throw
			// SocketTimeoutException, an IOException, which ends the connection.
			Sock.setSoTimeout(5000);
			
			bufobjectInput= new BufferedInputStream(Sock.getInputStream());
			objectInput = new ObjectInputStream(bufobjectInput);
			// Object reads may only produce Strings. Any other serialized class is rejected and
			// the read throws an IOException. Callbacks that carry no class are left undecided.
			objectInput.setObjectInputFilter(NSServerThread::checkInputClass);
	
			bufobjectOutput = new BufferedOutputStream(Sock.getOutputStream());
			objectOutput = new ObjectOutputStream(bufobjectOutput);

			packettype = objectInput.readInt();
			
			// Anything other than the -1 handshake closes the connection at once, with no reply.
			if (packettype != -1)
			{
				objectInput.close();
				bufobjectInput.close();
				
				objectOutput.close();
				bufobjectOutput.close();
				
				Sock.close();
				return;
			}
			
			// Echoing -1 with a flush also sends this side's stream header, which the client's
			// ObjectInputStream constructor is waiting for.
			objectOutput.writeInt(packettype);
			objectOutput.flush();
			
		} 
		catch (IOException e) 
		{
			fatal_error = 1;			
		}
		
		
		// one request per connection; unknown packet types are skipped
		while(NameServer.nsc.quit == false)
		{
			if (fatal_error != 0)
				break;
			
			try 
			{
				packettype = objectInput.readInt();

				// Verify: the result is 1 only when a stored password exists and equals the sent
				// string exactly.
				if (packettype == 0)
				{
					String username = (String) objectInput.readObject();
					String userpwd = (String) objectInput.readObject();
					
					if (username == null)
						break;
					if (userpwd == null)
						break;
					// Names must be 4 to 16 characters. "abc" (3) breaks out with no reply, while
					// "abcd" passes.
					if(username.length() < 4 || username.length() > 16)
						break;
					if (userpwd.length() != 32)
						break;
					
					String dbpasswd = NameServer.nsc.getpwdfor(username);
					
					result = 0;
					if (dbpasswd != null)
					{
						if (userpwd.equals(dbpasswd))
							result = 1;
					}
					
					if (NameServer.nsc.printit)
						System.out.printf("Verify: %s,  result %d\n", username, result);
						
					// Every reply is delayed 250 ms before it is written.
					Thread.sleep(250);

					objectOutput.writeInt(result);
					objectOutput.flush();
					break;
				}
				else if (packettype == 1)
				{
					
					String username = (String) objectInput.readObject();
					
					if (username == null)
						break;
					if(username.length() < 4 || username.length() > 16)
						break;

					String dbpasswd = NameServer.nsc.getpwdfor(username);
				
					result = 0;
					if (dbpasswd != null)
						result = 1;
					
					if (NameServer.nsc.printit)
						System.out.printf("Check: %s,  result %d\n", username, result);
						
					Thread.sleep(250);
					
					objectOutput.writeInt(result);
					objectOutput.flush();
					break;
				}
				else if (packettype == 2)
				{
					String username = (String) objectInput.readObject();
					String userpwd = (String) objectInput.readObject();
					
					InetAddress ia = Sock.getInetAddress();
					String ias = ia.getHostAddress();
					 
					if (username == null)
						break;
					if (userpwd == null)
						break;
					if(username.length() < 4 || username.length() > 16)
						break;
					if (userpwd.length() != 32)
						break;
					
					// isBadName runs only for registration, so the other request types accept
					// names it would refuse.
					if (isBadName(username))
						break;

					String dbpasswd = NameServer.nsc.getpwdfor(username);
									
					if (dbpasswd != null)
						result = 0;
					else
					{
						NameServer.nsc.setpwdfor(username, userpwd, ias);
						result = 1;
					}
					
					if (NameServer.nsc.printit)
						System.out.printf("Register: %s,  result %d\n", username, result);
					
					Thread.sleep(250);
					
					objectOutput.writeInt(result);
					objectOutput.flush();
					break;
				}
				else if (packettype == 3)
				{
					String username = (String) objectInput.readObject();
					String userpwd = (String) objectInput.readObject();
					String newpasswd = (String) objectInput.readObject();
					
					InetAddress ia = Sock.getInetAddress();
                    String ias = ia.getHostAddress();
                     
                    if (username == null)
                        break;
                    if (userpwd == null)
                        break;
                    if(username.length() < 4 || username.length() > 16)
                        break;
                    if (userpwd.length() != 32)
                        break;
                    if (newpasswd == null)
                        break;
                    if (newpasswd.length() != 32)
                        break;
                    
					result = 0;
															
					String dbpasswd = NameServer.nsc.getpwdfor(username);
					
					if (dbpasswd != null)
					{
						if (dbpasswd.equals(userpwd))
                        {							
                            NameServer.nsc.setpwdfor(username, newpasswd, ias);
                            result = 1;
                        }
					}	
					
					if (NameServer.nsc.printit)
						System.out.printf("Change password: %s,  result %d\n", username, result);
					
					Thread.sleep(250);
					
					objectOutput.writeInt(result);
					objectOutput.flush();
					break;
					
				}
				else if (packettype == 4)
				{
					String username = (String) objectInput.readObject();
					String userpwd = (String) objectInput.readObject();

					if (username == null)
						break;
					if (userpwd == null)
						break;
					if(username.length() < 4 || username.length() > 16)
						break;
					if (userpwd.length() != 32)
						break;
					
					String dbpasswd = NameServer.nsc.getpwdfor(username);
					
					result = 0;
					if (dbpasswd != null)
					{
						if (userpwd.equals(dbpasswd))
							result = 1;
					}	
					
					Thread.sleep(250);	
					
					objectOutput.writeInt(result);
					objectOutput.flush();
					
					Thread.sleep(250);	

										
					if (NameServer.nsc.printit)
						System.out.printf("Remote Shutdown: %s,  result %d\n", username, result);

					
					if (username.toLowerCase().equals("serveradmin"))
					{
						if (result == 0)
							break;
						
						// Setting quit stops NServer's accept loop and the request loops of other
						// connections at their next check.
						NameServer.nsc.quit = true;
					}
					break;
				}
			} 
			catch (IOException e1) 
			{
				fatal_error = 1;
			} 
			catch (ClassNotFoundException e) 
			{
				e.printStackTrace();
				break;
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
				break;
			}
		}
		
		// Closes the streams and the socket whichever way the loop ended. Close errors are
		// ignored.
		try
		{
			if (bufobjectInput != null) bufobjectInput.close();
			if (bufobjectOutput != null) bufobjectOutput.close();			
			
			if (objectInput != null) objectInput.close();
			if (objectOutput != null) objectOutput.close();
			
			Sock.close();
		} 
		catch (IOException e) {}
		
				
		fatal_error = 1;
		return;
	}
	
	/**
	 * Filter callback for the object stream; only String is let through.
	 */
	private static ObjectInputFilter.Status checkInputClass(ObjectInputFilter.FilterInfo info)
	{
		Class<?> cl = info.serialClass();
		if (cl == null)
			return ObjectInputFilter.Status.UNDECIDED;
		if (cl == String.class)
			return ObjectInputFilter.Status.ALLOWED;
		return ObjectInputFilter.Status.REJECTED;
	}
	
	/**
	 * The check ignores case: "Player" and "NULL" are refused, and so is any name containing a
	 * space, such as "ab cd".
	 */
	public boolean isBadName(String in)
	{
		String check;
		
		check = in.toLowerCase();
		
		if (check.equals("player"))
			return true;
		if (check.equals("null"))
			return true;
		if(check.contains(" "))
			return true;

		return false;
	}

}
