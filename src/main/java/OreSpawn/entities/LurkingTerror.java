/*
 * Plain EntityLiving whose only own setting is its uniquename; everything else is inherited.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class LurkingTerror extends EntityLiving
{
	public LurkingTerror(World w)
	{
		super(w);
		uniquename="OreSpawn:LurkingTerror";
	}
}
