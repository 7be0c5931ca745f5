// Stand-in for the host game engine's entity manager: the one entity list.
package dangerzone;

import java.util.ArrayList;
import java.util.List;

import dangerzone.entities.Entity;

public class EntityManager {
	public List<Entity> entities = new ArrayList<>();

	public List<Entity> findEntitiesInRange(double range, int d, double x, double y, double z) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities) {
			double dx = e.posx - x, dy = e.posy - y, dz = e.posz - z;
			if (e.dimension == d && dx * dx + dy * dy + dz * dz <= range * range) found.add(e);
		}
		return found;
	}
}
