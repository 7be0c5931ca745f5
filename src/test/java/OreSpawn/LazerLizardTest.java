package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.EntityLazer;
import OreSpawn.entities.LazerLizard;
import dangerzone.blocks.Blocks;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;

class LazerLizardTest
{
	/** Held in place: a small bug ahead (player hidden), the player behind it, the player ahead. */
	@Test
	void firesLazersAtLargeTargetsAheadAndSparesLizards()
	{
		Fixture f = null;
		LazerLizard lz = null;
		EntityLazer shot = null;
		for (int c = 0; c < 3; c++)
		{
			f = new Fixture();
			if (c == 0) f.hidePlayer();
			if (c == 0) f.<EntityLiving>make("OreSpawn:SpitBug", 32.5, 10, 38.5).movefrequency = Integer.MAX_VALUE;
			lz = f.make("OreSpawn:Lazer Lizard", 32.5, 10, 44.5);
			for (int t = 0; t < 300 && shot == null; t++)
			{
				lz.posx = 32.5;
				lz.posz = 44.5;
				lz.rotation_yaw = c == 1 ? 0 : 180;
				f.ticks(1);
				for (EntityLazer e : f.all(EntityLazer.class)) shot = e;
			}
			assertNotNull(lz.targetentity);
			assertEquals(c == 2, shot != null);
			assertEquals(c != 0, lz.isSuitableTarget(f.player));
		}
		assertSame(lz, shot.thrower);
		assertTrue(shot.motionz < -1);
		for (String n : new String[] { "LightningLizard", "Lava Lizard", "Lazer Lizard", "Lizard", "Needlenose", "Nastysaurus Prime" })
		{
			EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
			e.width = e.height = 0.5f;
			assertFalse(lz.isSuitableTarget(e), n);
		}
		for (String n : new String[] { "Squid", "Kraken", "SquidGuard", "KrakenKing" }) assertTrue(lz.isSuitableTarget(f.make("OreSpawn:" + n, 36.5, 10, 40.5)), n);
		assertFalse(lz.isSuitableTarget(f.make("OreSpawn:Flattop", 36.5, 10, 48.5)));
	}

	@Test
	void dropsMeatBonesSilverAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:Lazer Lizard", OreSpawnMain.trophylazerlizard, f ->
		{
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 4, 8);
			f.dropsBetween(Items.moosebone.itemID, 3, 7);
			f.dropsBetween(Items.lumpsilver.itemID, 3, 7);
			f.dropsBetween(Blocks.blocksilver.blockID, true, 1, 3);
		});
		assertEquals(20, trophies, 12);
	}
}
