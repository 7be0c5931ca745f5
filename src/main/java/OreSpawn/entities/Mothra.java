/*
 * Plain EntityLiving that sets only its uniquename, the key for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Mothra extends EntityLiving
{
	public Mothra(World w)
	{
		super(w);
		uniquename="OreSpawn:Mothra";
	}
}
