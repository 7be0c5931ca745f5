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
		Flounder fl = f.make("OreSpawn:Flounder", 47.5, 9, 27.5);
		fl.doEntityAction(1);
		assertFalse(fl.enable_findfoodblock);
		assertEquals("DangerZone:ParticleBubble", f.world.particles.get(0).uniquename);
		f.place(fl, false);
		fl.doEntityAction(1);
		assertEquals(1, f.world.particles.size());
		assertTrue(fl.enable_findfoodblock && fl.isFoodBlock(Blocks.water.blockID) && fl.isFoodBlock(Blocks.waterstatic.blockID));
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
		assertTrue(trophies > 0 && trophies < 15, "trophies " + trophies);
	}
}
