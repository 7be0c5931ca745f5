package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Scorpion;
import dangerzone.entities.EntityLiving;

class ScorpionTest
{
	@Test
	void sparesBatsScorpionsAndEmperorScorpionsAndTakesSeenPlayersAndMobs()
	{
		Fixture f = new Fixture();
		Scorpion s = f.make("OreSpawn:Scorpion", 32.5, 10, 40.5);
		for (String n : new String[] { "Flat Bat", "Scorpion", "EmperorScorpion" })
		{
			EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
			e.temperament = 1;
			assertFalse(s.isSuitableTarget(e), n);
		}
		assertTrue(s.isSuitableTarget(f.make("OreSpawn:Schmoo", 36.5, 10, 40.5)));
		assertTrue(s.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(s.isSuitableTarget(f.player));
		s.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("OreSpawn:scorpion_hit"));
	}

	@Test
	void dropsTwoToFourNuggetsOfEitherKindAndATrophyOneTimeInTen()
	{
		int titanium = 0, all = 0, trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Scorpion", 32.5, 10, 40.5));
			assertEquals("OreSpawn:cryo_death", f.world.sounds.get(0));
			int t = f.drops(OreSpawnMain.nuggettitanium.itemID), n = t + f.drops(OreSpawnMain.nuggeturanium.itemID);
			assertTrue(n >= 2 && n <= 4);
			titanium += t;
			all += n;
			trophies += f.drops(OreSpawnMain.trophyscorpion.itemID);
		}
		assertTrue(titanium > all * 0.35 && titanium < all * 0.65 && trophies > 2 && trophies < 25, titanium + "/" + all + ", trophies " + trophies);
	}
}
