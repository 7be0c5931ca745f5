// Stand-in for the host game engine's texture: it only keeps the path, no image is read.
package slick;

public class Texture {
	public final String path;

	public Texture(String path) {
		this.path = path;
	}
}
