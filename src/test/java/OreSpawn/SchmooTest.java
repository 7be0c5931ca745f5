package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Schmoo;

class SchmooTest
{
	@Test
	void dropsThreeToSixPinkGooAndATrophyOneTimeInTen()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Schmoo", 32.5, 10, 40.5));
			assertTrue(f.world.sounds.get(0).matches("OreSpawn:fart_quick[1-4]"));
			assertTrue(f.drops(OreSpawnMain.pinkgoo.itemID) >= 3 && f.drops(OreSpawnMain.pinkgoo.itemID) <= 6);
			trophies += f.drops(OreSpawnMain.trophyschmoo.itemID);
		}
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		Schmoo s = f.make("OreSpawn:Schmoo", 32.5, 10, 40.5);
		assertFalse(s.isSuitableTarget(f.make("OreSpawn:Schmoo", 34.5, 10, 40.5)));
		assertTrue(s.isSuitableTarget(f.make("OreSpawn:Scorpion", 30.5, 10, 40.5)));
		assertTrue(s.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(s.isSuitableTarget(f.player));
		s.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.get(0).matches("OreSpawn:gurglehit[1-3]"));
	}
}
