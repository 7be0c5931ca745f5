/*
 * Checks that an idle LeafMonster's yaw snaps to a right angle while an attacking one keeps its
 * yaw. It also checks target choice and the hit sound, and that a death drops equal counts of
 * leaves and logs.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.LeafMonster;
import dangerzone.blocks.Blocks;

class LeafMonsterTest
{
	@Test
	void idleItsYawSnapsToAMultipleOfNinety()
	{
		Fixture f = new Fixture();
		LeafMonster lm = f.make("OreSpawn:LeafMonster", 5.5, 10, 5.5);
		// With yaw 135 and yaw motion 5, one tick must give 90, and -135 must give -90.
		lm.rotation_yaw = 135;
		lm.rotation_yaw_motion = 5;
		f.ticks(1);
		assertEquals(90, lm.rotation_yaw);
		lm.rotation_yaw = -135;
		f.ticks(1);
		assertEquals(-90, lm.rotation_yaw);
		// While attacking, the yaw must stay at 135 and not snap.
		lm.setAttacking(true);
		lm.rotation_yaw = 135;
		f.ticks(1);
		assertEquals(135, lm.rotation_yaw);
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		LeafMonster lm = f.make("OreSpawn:LeafMonster", 32.5, 10, 40.5);
		assertFalse(lm.isSuitableTarget(f.make("OreSpawn:LeafMonster", 34.5, 10, 40.5)));
		assertTrue(lm.isSuitableTarget(f.make("OreSpawn:Schmoo", 30.5, 10, 40.5)));
		f.hidePlayerFrom(lm);
		lm.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("OreSpawn:leaves_hit"));
	}

	@Test
	void dropsAsManyLeavesAsLogsAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:LeafMonster", OreSpawnMain.trophyleafmonster, f ->
		{
			assertEquals("OreSpawn:leaves_death", f.world.sounds.get(0));
			f.dropsBetween(Blocks.leaves.blockID, true, 4, 8);
			// Logs must match leaves one for one, so both fall in 4 to 8.
			assertEquals(f.drops(Blocks.leaves.blockID, true), f.drops(Blocks.log.blockID, true));
		});
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}
}
