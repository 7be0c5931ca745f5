/*
 * Server hook that lets players named siteowner or serveradmin, in any letter case, always
 * connect. Every other name gets false.
 */
package servermod;

import dangerzone.Player;
import dangerzone.ServerHooks;

public class MyServerHooks extends ServerHooks 
{

	@Override
    public boolean player_always_connect(Player p)
    {
        if (p.myname.toLowerCase().equals("siteowner")) 
            return true;
        if (p.myname.toLowerCase().equals("serveradmin")) 
            return true;
        return false;
    }
	
}
