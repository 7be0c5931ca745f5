/*
 * Plain EntityLiving that sets only its uniquename; all other behavior is inherited.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class TerribleTerror extends EntityLiving
{
	public TerribleTerror(World w)
	{
		super(w);
		uniquename="OreSpawn:TerribleTerror";
	}
}
