/*
 * Checks that a Schmoo's death drops three to six pink goo and an occasional trophy. It also
 * checks that a Schmoo spares its own kind, takes a Scorpion and gurgles when hit.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Schmoo;

class SchmooTest
{
	@Test
	void dropsThreeToSixPinkGooAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Schmoo", OreSpawnMain.trophyschmoo, f ->
		{
			assertTrue(f.world.sounds.get(0).matches("OreSpawn:fart_quick[1-4]"));
			f.dropsBetween(OreSpawnMain.pinkgoo.itemID, 3, 6);
		});
		// Any count from 3 to 24 passes.
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		Schmoo s = f.make("OreSpawn:Schmoo", 32.5, 10, 40.5);
		assertFalse(s.isSuitableTarget(f.make("OreSpawn:Schmoo", 34.5, 10, 40.5)));
		assertTrue(s.isSuitableTarget(f.make("OreSpawn:Scorpion", 30.5, 10, 40.5)));
		f.hidePlayerFrom(s);
		// With the player hidden, the first sound must be gurglehit1 to gurglehit3.
		s.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.get(0).matches("OreSpawn:gurglehit[1-3]"));
	}
}
