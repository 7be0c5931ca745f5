/*
 * Bare EntityLiving whose single own step is setting its uniquename for lookup.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class DungeonBeast extends EntityLiving
{
	public DungeonBeast(World w)
	{
		super(w);
		uniquename="OreSpawn:DungeonBeast";
	}
}
