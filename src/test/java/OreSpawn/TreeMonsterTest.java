/*
 * Tests the Tree Monster's sensing range, which targets it accepts, its bite and hurt sounds, and
 * its trophy drop.
 */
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
		// The two monsters sit one block apart in z, so one is inside the sensing range of six and
		// the other just outside it.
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
		f.hidePlayerFrom(tm);
		tm.doAttack(f.player);
		tm.doAttackFrom(f.player, 4, 1);
		// The list must match exactly: the bite plays eating and the hit taken plays leaves_hit,
		// in that order, and nothing else is recorded before them.
		assertEquals(List.of("DangerZone:eating", "DangerZone:leaves_hit"), f.world.sounds);
	}

	@Test
	void dropsATrophyOneTimeInTen()
	{
		// The only check made on each kill is the death sound.
		int trophies = Fixture.trophies("OreSpawn:Tree Monster", OreSpawnMain.trophytreemonster, f -> assertEquals("DangerZone:leavesbreak", f.world.sounds.get(0)));
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}
}
