/*
 * Checks that a GoldCow eats grass and never despawns, and that its hurt sound plays. It then
 * checks that repeated deaths drop meat and yellow apples within set ranges, plus an occasional
 * trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.GoldCow;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;

class GoldCowTest
{
	@Test
	void eatingClearsGrassAndBaresAGrassBlockAndItNeverDespawns()
	{
		Fixture f = new Fixture();
		GoldCow c = f.make("OreSpawn:GoldCow", 20.5, 10, 20.5);
		f.world.setblock(0, 21, 10, 20, Blocks.grass.blockID);
		assertTrue(c.isFoodBlock(Blocks.grass.blockID) && c.isFoodBlock(Blocks.grassblock.blockID));
		// Eating the grass set at (21,10,20) must leave air there, while eating at (22,9,20) must
		// leave dirt rather than air.
		c.doEatFoodAction(0, 21, 10, 20);
		c.doEatFoodAction(0, 22, 9, 20);
		assertEquals(0, f.world.getblock(0, 21, 10, 20));
		assertEquals(Blocks.dirt.blockID, f.world.getblock(0, 22, 9, 20));
		assertFalse(c.getCanDespawn());
		c.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("OreSpawn:duck_hurt"));
	}

	@Test
	void dropsMeatYellowApplesAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:GoldCow", OreSpawnMain.trophygoldcow, f ->
		{
			assertEquals("OreSpawn:duck_hurt", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 3, 6);
			f.dropsBetween(OreSpawnMain.yellowapple.itemID, 1, 3);
		});
		// The band is open at both ends, so 3 to 19 trophies pass.
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
