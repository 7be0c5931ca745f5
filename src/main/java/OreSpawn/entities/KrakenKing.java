/*
 * Plain EntityLiving whose single own step is setting its uniquename, OreSpawn:KrakenKing.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class KrakenKing extends EntityLiving
{
	public KrakenKing(World w)
	{
		super(w);
		uniquename="OreSpawn:KrakenKing";
	}
}
