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
		for (int k = 0; k < 2; k++)
		{
			wd.setHealth(200);
			for (int t = 0; t < 100; t++)
			{
				wd.posx = k == 0 ? 47.5 : 20.5;
				wd.posy = k == 0 ? 9 : 10;
				wd.posz = 27.5;
				f.ticks(1);
			}
			assertEquals(k == 0 ? 0.76f : 0.32f, wd.moveSpeed);
			assertEquals(k == 0, wd.getHealth() > 200);
		}
		for (int k = 0; k < 2; k++)
		{
			f = new Fixture(k == 1);
			wd = f.make("OreSpawn:WaterDragon", 32.5, 10, 44.5);
			wd.doDistanceAttack(f.player);
			assertEquals(2 + k, f.entities().size());
			assertEquals(k, f.world.sounds.size());
		}
		assertSame(wd, ((ThrownWaterball) f.entities().get(2)).thrower);
		assertFalse(wd.isSuitableTarget(f.make("OreSpawn:WaterDragon", 28.5, 10, 40.5)));
		assertTrue(wd.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		assertTrue(wd.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(wd.isSuitableTarget(f.player));
	}

	@Test
	void dropsFishAScaleAndATrophy()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:WaterDragon", 32.5, 10, 44.5));
			assertEquals("OreSpawn:waterdragon_death", f.world.sounds.get(0));
			assertEquals(7, f.drops(Items.fishmeat.itemID), 2);
			assertEquals(1, f.drops(OreSpawnMain.waterdragonscale.itemID));
			trophies += f.drops(OreSpawnMain.trophywaterdragon.itemID);
		}
		assertEquals(10, trophies, 8);
	}
}
