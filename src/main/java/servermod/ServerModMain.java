/*
 * Mod entry point whose registerThings creates a MyServerHooks and registers it with ServerHooker.
 * The static svhook keeps that instance reachable, and postLoadProcessing does nothing.
 */
package servermod;

import dangerzone.BaseMod;
import dangerzone.ServerHooker;

public class ServerModMain extends BaseMod
{
	
	public static MyServerHooks svhook = null;

	@Override
	public String getModName() 
	{
		return "Server Mod Version 1.1";
	}

	@Override
	public String versionBuiltWith() 
	{
		return "2.0-VR";
	}
	
	@Override
	public void postLoadProcessing()
	{
		
	}
	
	@Override
	public void registerThings()
	{
		// server hooker
		svhook = new MyServerHooks();
        ServerHooker.registerServerHooks(svhook);
	}
	

}
