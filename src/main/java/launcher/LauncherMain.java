package launcher;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

public class LauncherMain 
{

	public static LauncherCode  lc = null;
		
	public static void main(String[] args) throws InterruptedException, IOException
	{		
		Random rand = new Random();
		rand.setSeed(System.currentTimeMillis());
			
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
