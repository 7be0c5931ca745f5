/*
 * Plain EntityLiving that sets only its uniquename; all other behavior comes from EntityLiving.
 */
package OreSpawn.entities;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class LightningLizard extends EntityLiving
{
	public LightningLizard(World w)
	{
		super(w);
		uniquename="OreSpawn:LightningLizard";
	}
}
