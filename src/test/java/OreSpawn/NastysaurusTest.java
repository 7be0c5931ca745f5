/*
 * Checks that a Nastysaurus spares its own kind and the Needlenose but takes a Schmoo, and that a
 * hit plays its hurt sound. It also checks the death drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Nastysaurus;
import dangerzone.items.Items;

class NastysaurusTest
{
	@Test
	void sparesItsKinAndNeedlenoseAndTakesSeenPlayersAndMobs()
	{
		Fixture f = new Fixture();
		Nastysaurus n = f.make("OreSpawn:Nastysaurus", 32.5, 10, 44.5);
		for (String kin : new String[] { "Nastysaurus", "Nastysaurus Prime", "Needlenose" })
		{
			assertFalse(n.isSuitableTarget(f.make("OreSpawn:" + kin, 26.5, 10, 44.5)), kin);
		}
		assertTrue(n.isSuitableTarget(f.make("OreSpawn:Schmoo", 38.5, 10, 44.5)));
		f.hidePlayerFrom(n);
		// With the player hidden from it, a hit must still play alo_hurt.
		n.doAttackFrom(f.player, 4, 5);
		assertTrue(f.world.sounds.contains("OreSpawn:alo_hurt"));
	}

	@Test
	void dropsMeatBonesBloodstonesAndATrophyOneTimeInFive()
	{
		int trophies = Fixture.trophies("OreSpawn:Nastysaurus", OreSpawnMain.trophynastysaurus, f ->
		{
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 7, 13);
			f.dropsBetween(Items.moosebone.itemID, 3, 7);
			f.dropsBetween(Items.bloodstone.itemID, 6, 20);
		});
		// Any count from 9 to 34 passes.
		assertTrue(trophies > 8 && trophies < 35, "trophies " + trophies);
	}
}
