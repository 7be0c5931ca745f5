/*
 * Plain EntityLiving that sets only its uniquename; all other behavior is inherited.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class EmperorScorpion extends EntityLiving
{
	public EmperorScorpion(World w)
	{
		super(w);
		uniquename="OreSpawn:EmperorScorpion";
	}
}
