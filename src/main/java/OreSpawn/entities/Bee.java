/*
 * Plain EntityLiving whose only own setting is its uniquename, OreSpawn:Bee.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Bee extends EntityLiving
{
	public Bee(World w)
	{
		super(w);
		uniquename="OreSpawn:Bee";
	}
}
