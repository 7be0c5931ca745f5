/*
 * Checks the Sea Turtle in a fixture world. One test covers its handling of water and land and the
 * sound it makes when hit. The other covers its death sound, its fish-meat drop count and its
 * trophy rate over repeated kills.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.SeaTurtle;
import dangerzone.items.Items;

class SeaTurtleTest
{
	@Test
	void bubblesInWaterAndSeeksItOnLand()
	{
		Fixture f = new Fixture();
		SeaTurtle t = f.make("OreSpawn:Sea Turtle", 47.5, 9, 27.5);
		f.bubblesInWaterAndSeeksItOnlyOnLand(t);
		// The player's attack only has to add the splat sound somewhere in the recorded list, not
		// in a given position.
		t.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("DangerZone:little_splat"));
	}

	@Test
	void dropsOneToFourFishMeatAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Sea Turtle", OreSpawnMain.trophyseaturtle, f ->
		{
			assertEquals("DangerZone:little_splat", f.world.sounds.get(0));
			f.dropsBetween(Items.fishmeat.itemID, 1, 4);
		});
		// The strict bounds 2 < count < 20 leave room for chance around the one-in-ten rate.
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
