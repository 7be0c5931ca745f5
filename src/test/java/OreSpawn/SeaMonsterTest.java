/*
 * Checks that a SeaMonster is faster at one spot than after being placed elsewhere, where it also
 * starts looking for water blocks. It also checks target choice, the hit sound, the death drops
 * and the trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.SeaMonster;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;

class SeaMonsterTest
{
	@Test
	void isFastInWaterAndSeeksWaterOnLand()
	{
		Fixture f = new Fixture();
		// At y 9 at this spot, doEntityAction(1) must set speed 0.76 and leave the food-block
		// search off.
		SeaMonster m = f.make("OreSpawn:SeaMonster", 47.5, 9, 27.5);
		m.doEntityAction(1);
		assertEquals(0.76f, m.moveSpeed);
		assertFalse(m.enable_findfoodblock);
		// After place(m, false), one action must drop the speed to 0.32 and turn on the search,
		// with water and still water as food blocks.
		f.place(m, false);
		m.doEntityAction(1);
		assertEquals(0.32f, m.moveSpeed);
		assertTrue(m.enable_findfoodblock && m.isFoodBlock(Blocks.water.blockID) && m.isFoodBlock(Blocks.waterstatic.blockID));
	}

	@Test
	void takesVisiblePlayersAndHostilesButSparesItsKin()
	{
		Fixture f = new Fixture();
		SeaMonster m = f.make("OreSpawn:SeaMonster", 32.5, 10, 40.5);
		assertFalse(m.isSuitableTarget(f.make("OreSpawn:SeaMonster", 36.5, 10, 44.5)));
		assertTrue(m.isSuitableTarget(f.make("OreSpawn:Schmoo", 28.5, 10, 40.5)));
		f.hidePlayerFrom(m);
		m.doAttackFrom(f.player, 4, 5);
		assertTrue(f.world.sounds.contains("OreSpawn:seamonster_hit"));
	}

	@Test
	void dropsFishMeatAScaleAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:SeaMonster", OreSpawnMain.trophyseamonster, f ->
		{
			assertEquals("OreSpawn:seamonster_death", f.world.sounds.get(0));
			f.dropsBetween(Items.fishmeat.itemID, 5, 9);
			assertEquals(1, f.drops(OreSpawnMain.seamonsterscale.itemID));
		});
		// Any count from 3 to 19 passes.
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
