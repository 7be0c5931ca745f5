/*
 * Sets the default locale to US, then creates the shared LauncherCode instance that other classes
 * reach through lc and starts it.
 */
package launcher;

import java.io.IOException;
import java.util.Locale;

public class LauncherMain 
{

	public static LauncherCode  lc = null;
		
	public static void main(String[] args) throws InterruptedException, IOException
	{		
		if (Locale.getDefault() != Locale.US)
		{
			Locale.setDefault(Locale.US);
		}
		
		// create the launcher virtual machine
		lc = new LauncherCode();
		
		// lets go
		lc.launcher_main(null);
		
	}
}
