// Stand-in for the host game engine's particle: a name, a place and a motion.
package dangerzone.particles;

public class Particle {
	public String uniquename;
	public int dimension;
	public double posx, posy, posz;
	public float motionx, motiony, motionz;

	public Particle(String uniquename, int dimension, double x, double y, double z) {
		this.uniquename = uniquename;
		this.dimension = dimension;
		posx = x;
		posy = y;
		posz = z;
	}
}
