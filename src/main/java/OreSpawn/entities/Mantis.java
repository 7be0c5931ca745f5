/*
 * Bare EntityLiving that adds nothing but its uniquename for name lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Mantis extends EntityLiving
{
	public Mantis(World w)
	{
		super(w);
		uniquename="OreSpawn:Mantis";
	}
}
