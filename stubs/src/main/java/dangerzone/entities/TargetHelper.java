// Stand-in for the host game engine's movement goal: a point, and the entity it belongs to.
package dangerzone.entities;

public class TargetHelper {
	public Entity ent;
	public double targetx, targety, targetz;

	public TargetHelper(double x, double y, double z) {
		this(null, x, y, z);
	}

	public TargetHelper(Entity e, double x, double y, double z) {
		ent = e;
		setTarget(x, y, z);
	}

	public void setTarget(double x, double y, double z) {
		targetx = x;
		targety = y;
		targetz = z;
	}

	public double getDistanceToTarget(double x, double y, double z) {
		return Math.sqrt((x - targetx) * (x - targetx) + (y - targety) * (y - targety) + (z - targetz) * (z - targetz));
	}
}
