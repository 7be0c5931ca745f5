/*
 * Uses reflection to check that every public field of OreSpawnMain holds a registered item, block
 * or dimension. It also checks that each concrete entity class in the entities package can be
 * recreated by its uniquename through the world.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

import dangerzone.blocks.Block;
import dangerzone.entities.Entity;
import dangerzone.items.Item;
import dangerzone.world.Dimension;
import dangerzone.world.World;

class OreSpawnMainTest
{
	@Test
	void registerThingsMakesEveryThingAndEveryCreatureByItsName() throws Exception
	{
		Fixture f = new Fixture();
		for (Field fd : OreSpawnMain.class.getFields())
		{
			// get(null) reads each field without an instance, so every public field is expected to
			// be static.
			Object o = fd.get(null);
			assertNotNull(o, fd.getName());
			// A field that is not an Item or Block is cast to Dimension, so any other type fails
			// with a ClassCastException.
			int id = o instanceof Item ? ((Item) o).itemID : o instanceof Block ? ((Block) o).blockID : ((Dimension) o).dimensionID;
			assertTrue(id > 0, fd.getName());
		}
		assertTrue(OreSpawnMain.jacket.maxuses > 0);
		int made = 0;
		// The package is listed as a directory of class files, so this works only when the classes
		// sit on the file system.
		for (File cf : new File(OreSpawnMain.class.getResource("entities").toURI()).listFiles())
		{
			Class<?> c = Class.forName("OreSpawn.entities." + cf.getName().replace(".class", ""));
			if (!Entity.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) continue;
			// An instance made with a null World exists only to read its uniquename.
			String name = ((Entity) c.getConstructor(World.class).newInstance((World) null)).uniquename;
			Entity e = f.world.createEntityByName(name, 0, 10, 10, 10);
			assertEquals(c, e.getClass(), name);
			made++;
		}
		// At least 44 entity classes must round-trip.
		assertTrue(made >= 44);
		assertNull(f.world.createEntityByName("OreSpawn:Nothing", 0, 0, 0, 0));
	}
}
