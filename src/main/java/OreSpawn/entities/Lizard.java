/*
 * Bare EntityLiving that sets only its uniquename, the key for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Lizard extends EntityLiving
{
	public Lizard(World w)
	{
		super(w);
		uniquename="OreSpawn:Lizard";
	}
}
