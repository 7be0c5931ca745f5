// Stand-in for the host game engine's entity registry. Each class is built once with a null
// world to read its uniquename.
package dangerzone.entities;

import java.util.HashMap;

import dangerzone.world.World;

public class Entities {
	private static final HashMap<String, Class<? extends Entity>> classes = new HashMap<>();

	public static void registerEntity(Class<? extends Entity> c) {
		try {
			classes.put(c.getConstructor(World.class).newInstance((World) null).uniquename, c);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Class<? extends Entity> get(String uniquename) {
		return classes.get(uniquename);
	}
}
