package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.NastysaurusPrime;
import OreSpawn.entities.Needlenose;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entity;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;

class NastysaurusPrimeTest
{
	/** Half the spots near the midpoint lie over the pool, where nothing may be summoned. */
	@Test
	void summonsNeedlenosesOnSolidGroundAgainstTheVictim()
	{
		Fixture f = new Fixture();
		NastysaurusPrime np = f.make("OreSpawn:Nastysaurus Prime", 47.5, 10, 27.5);
		for (int i = 0; i < 60; i++) np.doDistanceAttack(f.player);
		int summoned = 0;
		for (Entity e : f.entities())
		{
			if (!(e instanceof Needlenose)) continue;
			assertSame(f.player, ((Needlenose) e).hurtMe);
			assertEquals(0, f.world.getblock(0, (int) e.posx, (int) e.posy, (int) e.posz));
			assertTrue(Blocks.isSolid(f.world.getblock(0, (int) e.posx, (int) e.posy - 1, (int) e.posz)));
			summoned++;
		}
		assertEquals(10, summoned, 7);
		for (String n : new String[] { "Nastysaurus", "Nastysaurus Prime", "Needlenose", "LightningLizard", "Lava Lizard", "Lazer Lizard", "Lizard" })
		{
			EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
			e.temperament = 1;
			assertFalse(np.isSuitableTarget(e), n);
		}
		assertTrue(np.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		assertTrue(np.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(np.isSuitableTarget(f.player));
	}

	@Test
	void dropsMeatBonesBloodstonesAndATrophy()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Nastysaurus Prime", 32.5, 10, 44.5));
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			assertEquals(11, f.drops(Items.moosemeat.itemID), 4);
			assertEquals(5, f.drops(Items.moosebone.itemID), 2);
			assertEquals(13, f.drops(Items.bloodstone.itemID), 7);
			trophies += f.drops(OreSpawnMain.trophynastysaurusprime.itemID);
		}
		assertEquals(20, trophies, 12);
	}
}
