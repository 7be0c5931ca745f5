/*
 * Creates the shared NameServerCode, runs its main with the arguments, then forces the whole
 * process to exit.
 */
package nameserver;

import java.io.IOException;

public class NameServer 
{

	public static NameServerCode nsc = null;
	
	
	public static void main(String[] args) throws InterruptedException, IOException 
	{
		// create the nameserver virtual machine
		nsc = new NameServerCode();
				
		// lets go
		nsc.main(args);
		
		System.exit(0);
	}

}
