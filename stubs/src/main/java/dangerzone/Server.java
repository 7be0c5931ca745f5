// Stand-in for the host game engine's server: it holds the entity manager.
package dangerzone;

public class Server {
	public EntityManager entityManager = new EntityManager();
}
