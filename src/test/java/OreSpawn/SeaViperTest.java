/*
 * Checks the SeaViper's choice of targets and its hits on a fixture player, then its death sound
 * and drops. The first test lets the fixture run ticks so the viper attacks on its own, and it
 * works out how many hits landed from the health the player lost.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.SeaViper;
import dangerzone.items.Items;

class SeaViperTest
{
	@Test
	void everyHitOnAVisiblePlayerOrHostileAddsEffectSixAndItSparesItsKin()
	{
		Fixture f = new Fixture();
		SeaViper v = f.make("OreSpawn:SeaViper", 32.5, 10, 38.5);
		assertFalse(v.isSuitableTarget(f.make("OreSpawn:SeaViper", 60.5, 10, 60.5)));
		assertTrue(v.isSuitableTarget(f.make("OreSpawn:Schmoo", 5.5, 10, 40.5)));
		f.ticks(25);
		// Each hit is taken to cost 30 of the player's 100 health, so health 40 gives hits = 2,
		// and effect type 6 must then total 2 × 0.05 = 0.1.
		float hits = (100 - f.player.getHealth()) / 30;
		assertTrue(hits >= 1);
		assertEquals(hits * 0.05f, f.player.getTotalEffect(6), 1e-4);
		f.hidePlayer();
		assertFalse(v.isSuitableTarget(f.player));
		v.doAttackFrom(f.player, 4, 5);
		// The last recorded sound, not just any sound, must be one of the three hit sounds, so
		// this hit must be what played most recently.
		assertTrue(f.world.sounds.get(f.world.sounds.size() - 1).matches("OreSpawn:seaviper_hit[123]"));
	}

	@Test
	void dropsFishMeatATongueAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:SeaViper", OreSpawnMain.trophyseaviper, f ->
		{
			assertEquals("OreSpawn:seaviper_death", f.world.sounds.get(0));
			f.dropsBetween(Items.fishmeat.itemID, 4, 8);
			assertEquals(1, f.drops(OreSpawnMain.seavipertongue.itemID));
		});
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
