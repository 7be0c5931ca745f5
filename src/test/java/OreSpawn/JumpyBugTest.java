package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.JumpyBug;
import OreSpawn.entities.SpitBug;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;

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
			jb.motionx = jb.motiony = jb.motionz = 0;
			jb.doDistanceAttack(f.player);
			if (jb.motiony == 0) continue;
			assertEquals(2.25, jb.motiony, 0.75);
			assertEquals(-1.5, jb.motionz, 0.01);
			leaps++;
		}
		for (Entity e : f.entities())
		{
			if (!(e instanceof SpitBug)) continue;
			assertSame(f.player, ((SpitBug) e).hurtMe);
			e.temperament = 1;
			assertFalse(jb.isSuitableTarget(e));
			bugs++;
		}
		assertEquals(20, leaps, 9);
		assertEquals(10, bugs, 7);
		assertFalse(jb.isSuitableTarget(f.make("OreSpawn:JumpyBug", 24.5, 10, 44.5)));
		assertTrue(jb.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		assertTrue(jb.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(jb.isSuitableTarget(f.player));
	}

	@Test
	void dropsNuggetsAmethystAScaleAndATrophy()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:JumpyBug", 32.5, 10, 44.5));
			assertEquals("OreSpawn:emperorscorpion_death", f.world.sounds.get(0));
			assertEquals(19.5, f.drops(OreSpawnMain.nuggettitanium.itemID) + f.drops(OreSpawnMain.nuggeturanium.itemID), 9.5);
			assertEquals(5, f.drops(OreSpawnMain.amethyst.itemID), 2);
			assertEquals(2, f.drops(OreSpawnMain.blockamethyst.blockID, true), 1);
			assertEquals(1, f.drops(OreSpawnMain.jumpybugscale.itemID));
			trophies += f.drops(OreSpawnMain.trophyjumpybug.itemID);
		}
		assertEquals(25, trophies, 14);
	}
}
