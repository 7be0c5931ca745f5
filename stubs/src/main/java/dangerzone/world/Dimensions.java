// Stand-in for the host game engine's dimension registry. Dimension 0 is the overworld.
package dangerzone.world;

public class Dimensions {
	private static int count = 0;

	public static Dimension registerDimension(Dimension d) {
		d.dimensionID = ++count;
		return d;
	}
}
