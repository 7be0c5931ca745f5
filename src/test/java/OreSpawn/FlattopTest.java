/*
 * Tests Flattop's targeting, its attack and hit sound, its sight being blocked by walls, and its
 * death drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Flattop;
import dangerzone.blocks.Blocks;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;

class FlattopTest
{
	@Test
	void findsAndHitsThePlayerAndSparesItsKin()
	{
		Fixture f = new Fixture();
		Flattop ft = f.make("OreSpawn:Flattop", 32.5, 10, 38.5);
		assertFalse(ft.isSuitableTarget(f.make("OreSpawn:Flattop", 36.5, 10, 36.5)));
		EntityLiving mob = f.make("OreSpawn:Schmoo", 28.5, 10, 36.5);
		assertTrue(ft.isSuitableTarget(mob));
		// Made 6 blocks from the player at z 38.5, it must close in and hurt the player within 60
		// ticks.
		f.ticks(60);
		assertTrue(f.player.getHealth() < 100);
		ft.doAttackFrom(f.player, 4, 5);
		assertTrue(f.world.sounds.contains("OreSpawn:creaky_hit"));
	}

	@Test
	void doesNotSeeAWalledInPlayer()
	{
		Fixture f = new Fixture();
		Flattop ft = f.make("OreSpawn:Flattop", 32.5, 10, 40.5);
		f.hidePlayerFrom(ft);
	}

	@Test
	void dropsMeatBonesTablesAndStandsAndATrophyHalfTheTime()
	{
		int trophies = Fixture.trophies("OreSpawn:Flattop", OreSpawnMain.trophyflattop, f ->
		{
			assertEquals("OreSpawn:creaky_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 3, 6);
			f.dropsBetween(Items.moosebone.itemID, 1, 4);
			// The two block drops are counted by block id, hence the true argument. table comes
			// from the mod and stand from the engine.
			f.dropsBetween(OreSpawnMain.table.blockID, true, 2, 5);
			f.dropsBetween(Blocks.stand.blockID, true, 2, 5);
		});
		// Strict bounds over 100 deaths: 31 to 69 trophies passes, around the expected 50.
		assertTrue(trophies > 30 && trophies < 70, "trophies " + trophies);
	}
}
