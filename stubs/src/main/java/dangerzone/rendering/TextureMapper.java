// Stand-in for the host game engine: one Texture per path; the renderer is not rebuilt.
package dangerzone.rendering;

import java.util.HashMap;

import slick.Texture;

public class TextureMapper {
	private static final HashMap<String, Texture> textures = new HashMap<>();

	public static Texture getTexture(String path) {
		return textures.computeIfAbsent(path, Texture::new);
	}
}
