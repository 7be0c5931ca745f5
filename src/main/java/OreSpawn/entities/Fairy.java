/*
 * Plain EntityLiving that sets only its uniquename, the key for name lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Fairy extends EntityLiving
{
	public Fairy(World w)
	{
		super(w);
		uniquename="OreSpawn:Fairy";
	}
}
