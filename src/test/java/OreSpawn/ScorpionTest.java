/*
 * Checks whom a Scorpion spares or takes and the sound it makes when hit. It then checks that each
 * death drops two to four nuggets, split about evenly between titanium and uranium, with an
 * occasional trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Scorpion;

class ScorpionTest
{
	@Test
	void sparesBatsScorpionsAndEmperorScorpionsAndTakesSeenPlayersAndMobs()
	{
		Fixture f = new Fixture();
		Scorpion s = f.make("OreSpawn:Scorpion", 32.5, 10, 40.5);
		f.spares(s, "Flat Bat", "Scorpion", "EmperorScorpion");
		assertTrue(s.isSuitableTarget(f.make("OreSpawn:Schmoo", 36.5, 10, 40.5)));
		f.hidePlayerFrom(s);
		s.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("OreSpawn:scorpion_hit"));
	}

	@Test
	void dropsTwoToFourNuggetsOfEitherKindAndATrophyOneTimeInTen()
	{
		// One-element arrays let the lambda add titanium and total nugget counts across all
		// deaths.
		int[] titanium = { 0 }, all = { 0 };
		int trophies = Fixture.trophies("OreSpawn:Scorpion", OreSpawnMain.trophyscorpion, f ->
		{
			assertEquals("OreSpawn:cryo_death", f.world.sounds.get(0));
			int t = f.drops(OreSpawnMain.nuggettitanium.itemID), n = t + f.drops(OreSpawnMain.nuggeturanium.itemID);
			assertTrue(n >= 2 && n <= 4);
			titanium[0] += t;
			all[0] += n;
		});
		// Titanium must make up 35% to 65% of all nuggets. For example, 120 of 300 passes, since
		// it lies between 105 and 195.
		assertTrue(titanium[0] > all[0] * 0.35 && titanium[0] < all[0] * 0.65 && trophies > 2 && trophies < 25, titanium[0] + "/" + all[0] + ", trophies " + trophies);
	}
}
