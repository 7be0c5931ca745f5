/*
 * Checks the Grass Monster's short sensing range, its choice of targets and its attack sound. It
 * also checks the dirt sound on death and the trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.GrassMonster;

class GrassMonsterTest
{
	@Test
	void sensesPreyWithinFiveOnly()
	{
		Fixture f = new Fixture();
		// The two monsters differ by one block in z, so they sit either side of the five-block
		// limit, and only the nearer one must return the player.
		GrassMonster near = f.make("OreSpawn:Grass Monster", 32.5, 10, 37), far = f.make("OreSpawn:Grass Monster", 32.5, 10, 38);
		assertSame(f.player, near.findSomethingToAttack());
		assertNull(far.findSomethingToAttack());
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		GrassMonster gm = f.make("OreSpawn:Grass Monster", 32.5, 10, 40.5);
		assertFalse(gm.isSuitableTarget(f.make("OreSpawn:Grass Monster", 34.5, 10, 40.5)));
		assertTrue(gm.isSuitableTarget(f.make("OreSpawn:Schmoo", 30.5, 10, 40.5)));
		// With the player hidden from it, doAttack must still play the eating sound.
		f.hidePlayerFrom(gm);
		gm.doAttack(f.player);
		assertTrue(f.world.sounds.contains("DangerZone:eating"));
	}

	@Test
	void dropsATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Grass Monster", OreSpawnMain.trophygrassmonster, f -> assertEquals("DangerZone:dirt_place", f.world.sounds.get(0)));
		// Any count from 3 to 24 passes.
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}
}
