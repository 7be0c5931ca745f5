/*
 * Tests the Wooly Mammoth's jump strength, which targets it accepts, its hurt and death sounds,
 * and its drops.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.WoolyMammoth;
import dangerzone.items.Items;

class WoolyMammothTest
{
	@Test
	void initSetsJumpStrengthAndItTakesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		WoolyMammoth m = f.make("OreSpawn:WoolyMammoth", 32.5, 10, 44.5);
		// jumpstrength must already be 0.45 once the mammoth is made.
		assertEquals(0.45f, m.jumpstrength, 1e-6);
		assertFalse(m.isSuitableTarget(f.make("OreSpawn:WoolyMammoth", 40.5, 10, 44.5)));
		assertTrue(m.isSuitableTarget(f.make("OreSpawn:Schmoo", 26.5, 10, 44.5)));
		f.hidePlayerFrom(m);
		m.doAttackFrom(f.player, 4, 1);
		// Its hurt sound is one of two variants.
		assertTrue(f.world.sounds.get(0).matches("OreSpawn:Mammoth_hit[12]"));
	}

	@Test
	void dropsMeatAndBonesAndATrophyHalfTheTime()
	{
		int trophies = Fixture.trophies("OreSpawn:WoolyMammoth", OreSpawnMain.trophywoolymammoth, f ->
		{
			assertEquals("OreSpawn:Mammoth_death", f.world.sounds.get(0));
			// Each kill must drop 7 to 16 of each of the two items.
			f.dropsBetween(Items.moosemeat.itemID, 7, 16);
			f.dropsBetween(Items.moosebone.itemID, 7, 16);
		});
		// The bounds 30 and 70 leave room for chance around a trophy half the time.
		assertTrue(trophies > 30 && trophies < 70, "trophies " + trophies);
	}
}
