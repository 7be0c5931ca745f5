/*
 * Plain EntityLiving that sets only its uniquename; everything else is inherited.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Irukandji extends EntityLiving
{
	public Irukandji(World w)
	{
		super(w);
		uniquename="OreSpawn:Irukandji";
	}
}
