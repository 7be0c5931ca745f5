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
		assertTrue(ft.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(ft.isSuitableTarget(f.player));
	}

	@Test
	void dropsMeatBonesTablesAndStandsAndATrophyHalfTheTime()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Flattop", 32.5, 10, 40.5));
			assertEquals("OreSpawn:creaky_death", f.world.sounds.get(0));
			assertTrue(f.drops(Items.moosemeat.itemID) >= 3 && f.drops(Items.moosemeat.itemID) <= 6);
			assertTrue(f.drops(Items.moosebone.itemID) >= 1 && f.drops(Items.moosebone.itemID) <= 4);
			assertTrue(f.drops(OreSpawnMain.table.blockID, true) >= 2 && f.drops(OreSpawnMain.table.blockID, true) <= 5);
			assertTrue(f.drops(Blocks.stand.blockID, true) >= 2 && f.drops(Blocks.stand.blockID, true) <= 5);
			trophies += f.drops(OreSpawnMain.trophyflattop.itemID);
		}
		assertTrue(trophies > 30 && trophies < 70, "trophies " + trophies);
	}
}
