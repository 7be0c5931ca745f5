/*
 * Listens on the configured port and starts one NSServerThread per accepted connection. A bind
 * failure or accept error ends the listener. quit is checked only between accepts, so a blocked
 * accept keeps it waiting.
 */
package nameserver;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class NServer implements Runnable 
{

	ServerSocket myServerSocket;
	
	@Override
	public void run() 
	{
		Socket sock;
		
		try 
		{
			myServerSocket = new ServerSocket(NameServer.nsc.server_port);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			return;
		}
		
		while(NameServer.nsc.quit == false)
		{

			try 
			{
				sock = myServerSocket.accept();
			} 
			catch (IOException e) 
			{
				return;
			}
			
			NSServerThread st = new NSServerThread(sock);
					
			Thread pit = new Thread(st);
			
			pit.start();
		}
		
		
		
	}
	
}
