/*
 * Calls JumpyBug's distance attack 40 times. Each call must either leap toward the player or
 * summon SpitBugs that already hold the player as their attacker, and the bug spares its own kind.
 * A second test checks the death drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.JumpyBug;
import OreSpawn.entities.SpitBug;

class JumpyBugTest
{
	@Test
	void leapsAtTheVictimOrSummonsSpitBugsAgainstIt()
	{
		Fixture f = new Fixture();
		JumpyBug jb = f.make("OreSpawn:JumpyBug", 32.5, 10, 47.5);
		int leaps = 0, bugs = 0;
		for (int i = 0; i < 40; i++)
		{
			// Motion is zeroed first, so a call that leaves motiony at 0 counts as a summon, not a
			// leap.
			jb.motionx = jb.motiony = jb.motionz = 0;
			jb.doDistanceAttack(f.player);
			if (jb.motiony == 0) continue;
			// A leap lifts it by 1.5 to 3.0 and moves it by -1.5 in z.
			assertEquals(2.25, jb.motiony, 0.75);
			assertEquals(-1.5, jb.motionz, 0.01);
			leaps++;
		}
		for (SpitBug b : f.all(SpitBug.class))
		{
			assertSame(f.player, b.hurtMe);
			// Even with temperament 1 a SpitBug is no target for a JumpyBug.
			b.temperament = 1;
			assertFalse(jb.isSuitableTarget(b));
			bugs++;
		}
		// Leaps must total 11 to 29 and summoned bugs 3 to 17.
		assertEquals(20, leaps, 9);
		assertEquals(10, bugs, 7);
		assertFalse(jb.isSuitableTarget(f.make("OreSpawn:JumpyBug", 24.5, 10, 44.5)));
		assertTrue(jb.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		f.hidePlayerFrom(jb);
	}

	@Test
	void dropsNuggetsAmethystAScaleAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:JumpyBug", OreSpawnMain.trophyjumpybug, f ->
		{
			assertEquals("OreSpawn:emperorscorpion_death", f.world.sounds.get(0));
			// Titanium and uranium nuggets together must total 10 to 29.
			assertEquals(19.5, f.drops(OreSpawnMain.nuggettitanium.itemID) + f.drops(OreSpawnMain.nuggeturanium.itemID), 9.5);
			f.dropsBetween(OreSpawnMain.amethyst.itemID, 3, 7);
			f.dropsBetween(OreSpawnMain.blockamethyst.blockID, true, 1, 3);
			assertEquals(1, f.drops(OreSpawnMain.jumpybugscale.itemID));
		});
		assertEquals(25, trophies, 14);
	}
}
