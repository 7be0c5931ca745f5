/*
 * Checks the Skate. It must refuse mobs and other Skates as targets and damage the visible player
 * within 60 ticks. It must give off bubbles only after being placed in water, and it must drop one
 * sticky block on death.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Skate;
import dangerzone.blocks.Blocks;

class SkateTest
{
	@Test
	void huntsVisiblePlayersOnlyAndBubblesInWater()
	{
		Fixture f = new Fixture();
		Skate s = f.make("OreSpawn:Skate", 32.5, 10, 36.5);
		assertFalse(s.isSuitableTarget(f.make("OreSpawn:Schmoo", 5.5, 10, 36.5)));
		assertFalse(s.isSuitableTarget(f.make("OreSpawn:Skate", 33.5, 10, 40.5)));
		f.ticks(60);
		assertTrue(f.player.getHealth() < 100);
		s.posz = 40.5;
		f.hidePlayer();
		assertFalse(s.isSuitableTarget(f.player));
		s.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("DangerZone:little_splat"));
		// No particles yet: the bubble is looked for only after the skate is placed in water and
		// runs its action.
		assertTrue(f.world.particles.isEmpty());
		f.place(s, true);
		s.doEntityAction(1);
		// The first particle spawned by that one action must be a bubble.
		assertEquals("DangerZone:ParticleBubble", f.world.particles.get(0).uniquename);
	}

	@Test
	void dropsAStickyBlockAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Skate", OreSpawnMain.trophyskate, f ->
		{
			// The death sound is any of the three ratdead variants.
			assertTrue(f.world.sounds.get(0).matches("DangerZone:ratdead[123]"));
			assertEquals(1, f.drops(Blocks.stickyblock.blockID, true));
		});
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
