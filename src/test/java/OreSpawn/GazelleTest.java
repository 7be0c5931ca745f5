/*
 * Tests Gazelle's fleeing rules, its grazing blocks and lure items, its hurt sound, and its death
 * drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Gazelle;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;

class GazelleTest
{
	@Test
	void fleesHostilesAndUntamedPlayersGrazesTheListedPlantsAndFollowsApples()
	{
		Fixture f = new Fixture();
		Gazelle g = f.make("OreSpawn:Gazelle", 20.5, 10, 20.5);
		assertTrue(g.shouldAvoidEntity(f.make("OreSpawn:Schmoo", 24.5, 10, 20.5)));
		assertFalse(g.shouldAvoidEntity(f.make("OreSpawn:Gazelle", 22.5, 10, 20.5)));
		assertTrue(g.shouldAvoidEntity(f.player));
		// Naming an owner must end flight from the player; the test sets the owner to "Player".
		g.ownername = "Player";
		assertFalse(g.shouldAvoidEntity(f.player));
		// Walks block ids from 1 until the first missing one, so every registered block is
		// checked. matches needs the whole name to fit, so a name ending ":Grass" counts and one
		// ending ":Grass Block" does not.
		for (int b = 1; Blocks.getBlock(b) != null; b++)
		{
			assertEquals(Blocks.getBlock(b).uniquename.matches(".*(Flower|Plant.*|:Grass)"), g.isFoodBlock(b), Blocks.getBlock(b).uniquename);
		}
		assertTrue(g.isFoodItem(Items.apple.itemID));
		assertFalse(g.isFoodItem(Items.peach.itemID));
		g.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("OreSpawn:scorpion_hit"));
	}

	@Test
	void dropsMeatAndARedFlowerAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Gazelle", OreSpawnMain.trophygazelle, f ->
		{
			assertEquals("OreSpawn:cryo_death", f.world.sounds.get(0));
			assertEquals(1, f.drops(Items.moosemeat.itemID));
			assertEquals(1, f.drops(Blocks.flower_red.blockID, true));
		});
		// Strict bounds over 100 deaths: 3 to 19 trophies, around the expected 10.
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
