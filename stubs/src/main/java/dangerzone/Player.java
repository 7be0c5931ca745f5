// Stand-in for the host game engine's player: moved by its user, so it runs no AI of its own.
package dangerzone;

import dangerzone.entities.EntityLiving;
import dangerzone.world.World;

public class Player extends EntityLiving {
	public String myname = "Player";

	public Player(World w) {
		super(w);
		uniquename = "DangerZone:Player";
		width = 0.6f;
		height = 1.8f;
		setMaxHealth(100);
		setHealth(100);
	}

	public void doEntityAction(float deltaT) {
	}
}
