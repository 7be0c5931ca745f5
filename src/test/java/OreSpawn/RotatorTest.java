/*
 * Runs a Rotator for 300 ticks in three setups to check when it attacks and when it shows
 * sparkles. The tests then check the kinds it spares only in the danger dimension and its death
 * sounds and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Rotator;
import dangerzone.entities.EntityLiving;

class RotatorTest
{
	@Test
	void fliesAtVisibleFoesAndSparklesOnAClient()
	{
		// k=0 has the flag true and a visible player, k=1 the flag true with the player hidden,
		// and k=2 the flag false. Only k=0 must attack and do damage, and only k=2 must make 150
		// sparkles.
		for (int k = 0; k < 3; k++)
		{
			Fixture f = new Fixture(k < 2);
			if (k == 1) f.hidePlayer();
			Rotator r = f.make("OreSpawn:Rotator", 32.5, 12, 50.5);
			f.ticks(300);
			assertEquals(k == 0, r.getAttacking());
			assertEquals(k == 0, f.player.getHealth() < 100);
			assertEquals(k == 2 ? 150 : 0, f.world.particles.size());
			assertTrue(f.world.particles.stream().allMatch(p -> p.uniquename.equals("DangerZone:ParticleSparkle")));
		}
	}

	@Test
	void sparesSomeKindsOnlyInTheDangerDimension()
	{
		Fixture f = new Fixture();
		Rotator r = f.make("OreSpawn:Rotator", 32.5, 12, 44.5);
		String[][] kinds = { { "Urchin", "Vortex", "DungeonBeast", "Skate", "Irukandji", "Rotator" },
				{ "TerribleTerror", "EmperorScorpion", "CloudShark", "LurkingTerror", "Bee", "Mantis", "Mothra", "Brutalfly" } };
		for (int k = 0; k < 2; k++)
		{
			for (String n : kinds[k])
			{
				EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
				e.temperament = 1;
				assertEquals(k == 1, r.isSuitableTarget(e), n);
				// Moving both into the danger dimension must turn every kind into a refusal. The
				// Rotator's dimension is put back to 0 before the next kind.
				r.dimension = e.dimension = OreSpawnMain.dangerdimension.dimensionID;
				assertFalse(r.isSuitableTarget(e), n);
				r.dimension = 0;
			}
		}
		assertTrue(r.isSuitableTarget(f.make("OreSpawn:Fairy", 36.5, 10, 40.5)));
		assertTrue(r.isSuitableTarget(f.make("OreSpawn:Girlfriend", 36.5, 10, 40.5)));
	}

	@Test
	void dropsATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Rotator", OreSpawnMain.trophyrotator, f -> assertTrue(f.world.sounds.get(0).matches("OreSpawn:glassdead[12]")));
		// A delta of 8 accepts 2 to 18 trophies.
		assertEquals(10, trophies, 8);
	}
}
