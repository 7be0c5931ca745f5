/*
 * Tests Flounder's water handling, its breeding foods, its hurt sound, and its death drops and
 * trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Flounder;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;

class FlounderTest
{
	@Test
	void bubblesInWaterSeeksItOnlyOnLandAndBreedsOnFishMeatOrACrystalApple()
	{
		Fixture f = new Fixture();
		// Made in the pool at the same spot place uses, so the helper's first placement does not
		// move it.
		Flounder fl = f.make("OreSpawn:Flounder", 47.5, 9, 27.5);
		f.bubblesInWaterAndSeeksItOnlyOnLand(fl);
		assertFalse(fl.isFoodBlock(Blocks.grassblock.blockID));
		assertTrue(fl.isBreedingFoodForMe(0, Items.fishmeat.itemID) && fl.isBreedingFoodForMe(0, OreSpawnMain.crystalapple.itemID));
		assertFalse(fl.isBreedingFoodForMe(0, Items.apple.itemID));
		fl.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("DangerZone:little_splat"));
	}

	@Test
	void dropsFishMeatAndATrophyOneTimeInTwenty()
	{
		int trophies = Fixture.trophies("OreSpawn:Flounder", OreSpawnMain.trophyflounder, f ->
		{
			assertEquals("DangerZone:big_splat", f.world.sounds.get(0));
			assertEquals(1, f.drops(Items.fishmeat.itemID));
		});
		// Over 100 deaths the count must be 1 to 14; zero fails, so the trophy is not allowed to
		// vanish.
		assertTrue(trophies > 0 && trophies < 15, "trophies " + trophies);
	}
}
