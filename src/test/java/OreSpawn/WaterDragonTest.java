/*
 * Tests the Water Dragon. It must be faster and heal in water, throw a waterball only on a server
 * world, and accept targets other than its own kind. It must also drop fish meat, a scale and a
 * trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.ThrownWaterball;
import OreSpawn.entities.WaterDragon;
import dangerzone.items.Items;

class WaterDragonTest
{
	@Test
	void healsAndSpeedsInWaterAndThrowsWaterballsOnAServer()
	{
		Fixture f = new Fixture();
		WaterDragon wd = f.make("OreSpawn:WaterDragon", 47.5, 9, 27.5);
		// Pass 0 keeps it in water and pass 1 on land. Placing it again before every tick holds it
		// there for all 100 ticks.
		for (int k = 0; k < 2; k++)
		{
			wd.setHealth(200);
			for (int t = 0; t < 100; t++)
			{
				f.place(wd, k == 0);
				f.ticks(1);
			}
			// Its moveSpeed is 0.76 in water and 0.32 on land, and only in water does its health
			// rise above the 200 set at the start of each pass.
			assertEquals(k == 0 ? 0.76f : 0.32f, wd.moveSpeed);
			assertEquals(k == 0, wd.getHealth() > 200);
		}
		for (int k = 0; k < 2; k++)
		{
			// Pass 0 is a client world, where the ranged attack adds no entity and no sound. Pass
			// 1 is a server world, where it adds one waterball and one sound.
			f = new Fixture(k == 1);
			wd = f.make("OreSpawn:WaterDragon", 32.5, 10, 44.5);
			wd.doDistanceAttack(f.player);
			assertEquals(2 + k, f.entities().size());
			assertEquals(k, f.world.sounds.size());
		}
		// The third entity is the waterball from the server pass, and it must record the dragon as
		// its thrower.
		assertSame(wd, ((ThrownWaterball) f.entities().get(2)).thrower);
		assertFalse(wd.isSuitableTarget(f.make("OreSpawn:WaterDragon", 28.5, 10, 40.5)));
		assertTrue(wd.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		f.hidePlayerFrom(wd);
	}

	@Test
	void dropsFishAScaleAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:WaterDragon", OreSpawnMain.trophywaterdragon, f ->
		{
			assertEquals("OreSpawn:waterdragon_death", f.world.sounds.get(0));
			f.dropsBetween(Items.fishmeat.itemID, 5, 9);
			assertEquals(1, f.drops(OreSpawnMain.waterdragonscale.itemID));
		});
		// Used with a delta, this accepts 2 to 18 trophies.
		assertEquals(10, trophies, 8);
	}
}
