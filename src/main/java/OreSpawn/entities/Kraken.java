/*
 * Bare EntityLiving that adds nothing beyond its uniquename for name lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Kraken extends EntityLiving
{
	public Kraken(World w)
	{
		super(w);
		uniquename="OreSpawn:Kraken";
	}
}
