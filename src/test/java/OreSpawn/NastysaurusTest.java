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
		assertTrue(n.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(n.isSuitableTarget(f.player));
		n.doAttackFrom(f.player, 4, 5);
		assertTrue(f.world.sounds.contains("OreSpawn:alo_hurt"));
	}

	@Test
	void dropsMeatBonesBloodstonesAndATrophyOneTimeInFive()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Nastysaurus", 32.5, 10, 44.5));
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			assertTrue(f.drops(Items.moosemeat.itemID) >= 7 && f.drops(Items.moosemeat.itemID) <= 13);
			assertTrue(f.drops(Items.moosebone.itemID) >= 3 && f.drops(Items.moosebone.itemID) <= 7);
			assertTrue(f.drops(Items.bloodstone.itemID) >= 6 && f.drops(Items.bloodstone.itemID) <= 20);
			trophies += f.drops(OreSpawnMain.trophynastysaurus.itemID);
		}
		assertTrue(trophies > 8 && trophies < 35, "trophies " + trophies);
	}
}
