// Stand-in for the host game engine's dimension: its id is given when Dimensions registers it.
package dangerzone.world;

public class Dimension {
	public int dimensionID;
	public String uniquename;

	public Dimension(String uniquename) {
		this.uniquename = uniquename;
	}
}
