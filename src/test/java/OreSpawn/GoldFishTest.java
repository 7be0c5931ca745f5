/*
 * Drives a GoldFish through 1300 ticks to see it fly off to open cells, leaving dust. It then runs
 * three batches of 100 fish to show that some die only at night with the true flag. A last test
 * checks that each death drops one coin and one fish, with an occasional trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.GoldFish;
import dangerzone.items.Items;

class GoldFishTest
{
	@Test
	void fliesToOpenPointsLeavingDustAndDiesAtRandomAtNightOnAServer()
	{
		Fixture f = new Fixture();
		GoldFish gf = f.make("OreSpawn:GoldFish", 20.5, 10, 20.5);
		for (int t = 0; t < 1300; t++)
		{
			// The height is pinned at 10 for 1000 ticks and then released, so the last 300 ticks
			// must show a climb. The target cell must be air on every tick.
			if (t < 1000) gf.posy = 10;
			f.ticks(1);
			assertEquals(0, f.world.getblock(0, (int) gf.target.targetx, (int) gf.target.targety, (int) gf.target.targetz));
		}
		assertTrue(gf.posy > 10 && Math.hypot(gf.posx - 20.5, gf.posz - 20.5) > 5);
		assertEquals("DangerZone:ParticleDust", f.world.particles.get(0).uniquename);
		for (int k = 0; k < 3; k++)
		{
			// The fish are spaced 6 apart on a 10 by 10 grid. k=0 runs by day with the flag true,
			// k=1 at time 18000 with it true, and k=2 at night with it false. Only k=1 may lose
			// fish, leaving 60 ± 20.
			f = new Fixture(k != 2);
			if (k > 0) f.world.time = 18000;
			for (int i = 0; i < 100; i++) f.make("OreSpawn:GoldFish", 2.5 + i % 10 * 6, 20, 2.5 + i / 10 * 6);
			f.ticks(50);
			int left = f.all(GoldFish.class).size();
			assertEquals(k == 1 ? 60 : 100, left, k == 1 ? 20 : 0);
		}
	}

	@Test
	void dropsACoinAFishAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:GoldFish", OreSpawnMain.trophygoldfish, f ->
		{
			assertEquals("DangerZone:little_splat", f.world.sounds.get(0));
			assertEquals(1, f.drops(Items.coingold.itemID));
			assertEquals(1, f.drops(Items.fishmeat.itemID));
		});
		// A delta of 8 accepts 2 to 18 trophies.
		assertEquals(10, trophies, 8);
	}
}
