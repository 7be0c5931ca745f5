/*
 * Tests the Whale. It must spout rising rain particles only on a client world, look for water as
 * its food block only when on land, and drop fish meat and sometimes a trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Whale;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;
import dangerzone.particles.Particle;

class WhaleTest
{
	@Test
	void spoutsOnAClientWorldOnly()
	{
		// Fixture(false) is a client world, the only kind in which spouts must appear.
		Fixture f = new Fixture(false);
		f.make("OreSpawn:Whale", 47.5, 9, 27.5);
		f.ticks(300);
		int n = f.world.particles.size();
		// Over 300 ticks there must be 49 to 245 particles, each a rain particle moving upward.
		assertTrue(n >= 49 && n <= 245, "particles " + n);
		for (Particle p : f.world.particles)
		{
			assertTrue(p.uniquename.equals("DangerZone:ParticleRain") && p.motiony > 0);
		}
		f = new Fixture();
		f.make("OreSpawn:Whale", 47.5, 9, 27.5);
		f.ticks(300);
		// On the default fixture world the same 300 ticks must spawn no particles.
		assertTrue(f.world.particles.isEmpty());
	}

	@Test
	void seeksWaterOnlyOnLand()
	{
		Fixture f = new Fixture();
		Whale w = f.make("OreSpawn:Whale", 47.5, 9, 27.5);
		w.doEntityAction(1);
		// At its starting spot it does not look for food blocks.
		assertFalse(w.enable_findfoodblock);
		f.place(w, false);
		w.doEntityAction(1);
		// Once placed on land it looks for food blocks, and both still and flowing water count as
		// food.
		assertTrue(w.enable_findfoodblock && w.isFoodBlock(Blocks.water.blockID) && w.isFoodBlock(Blocks.waterstatic.blockID));
		w.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("DangerZone:little_splat"));
	}

	@Test
	void dropsTenToNineteenFishMeatAndATrophyOneTimeInSix()
	{
		int trophies = Fixture.trophies("OreSpawn:Whale", OreSpawnMain.trophywhale, f ->
		{
			assertEquals("DangerZone:big_splat", f.world.sounds.get(0));
			f.dropsBetween(Items.fishmeat.itemID, 10, 19);
		});
		assertTrue(trophies > 7 && trophies < 30, "trophies " + trophies);
	}
}
