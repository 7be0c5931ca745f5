// Stand-in for the host game engine's cockroach.
package dangerzone.entities;

import dangerzone.world.World;

public class Cockroach extends EntityLiving {
	public Cockroach(World w) {
		super(w);
		uniquename = "DangerZone:Cockroach";
	}
}
