// Stand-in for the host game engine's martian.
package dangerzone.entities;

import dangerzone.world.World;

public class Martian extends EntityLiving {
	public Martian(World w) {
		super(w);
		uniquename = "DangerZone:Martian";
	}
}
