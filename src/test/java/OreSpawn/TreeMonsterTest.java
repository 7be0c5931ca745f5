package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.TreeMonster;

class TreeMonsterTest
{
	@Test
	void sensesPreyWithinSix()
	{
		Fixture f = new Fixture();
		TreeMonster near = f.make("OreSpawn:Tree Monster", 32.5, 10, 38), far = f.make("OreSpawn:Tree Monster", 32.5, 10, 39);
		assertSame(f.player, near.findSomethingToAttack());
		assertNull(far.findSomethingToAttack());
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		TreeMonster tm = f.make("OreSpawn:Tree Monster", 32.5, 10, 40.5);
		assertFalse(tm.isSuitableTarget(f.make("OreSpawn:Tree Monster", 40.5, 10, 40.5)));
		assertTrue(tm.isSuitableTarget(f.make("OreSpawn:Schmoo", 26.5, 10, 40.5)));
		assertTrue(tm.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(tm.isSuitableTarget(f.player));
		tm.doAttack(f.player);
		tm.doAttackFrom(f.player, 4, 1);
		assertEquals(List.of("DangerZone:eating", "DangerZone:leaves_hit"), f.world.sounds);
	}

	@Test
	void dropsATrophyOneTimeInTen()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Tree Monster", 32.5, 10, 40.5));
			assertEquals("DangerZone:leavesbreak", f.world.sounds.get(0));
			trophies += f.drops(OreSpawnMain.trophytreemonster.itemID);
		}
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}
}
