/*
 * Bare EntityLiving whose only own setting is its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class SquidGuard extends EntityLiving
{
	public SquidGuard(World w)
	{
		super(w);
		uniquename="OreSpawn:SquidGuard";
	}
}
