package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.NastysaurusPrime;
import OreSpawn.entities.Needlenose;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;

class NeedlenoseTest
{
	@Test
	void takesANastysaurusPrimeAsBuddyAndItsHurtMe()
	{
		Fixture f = new Fixture();
		Needlenose nn = f.make("OreSpawn:Needlenose", 32.5, 10, 44.5);
		NastysaurusPrime np = f.make("OreSpawn:Nastysaurus Prime", 36.5, 10, 48.5);
		EntityLiving skunk = f.make("OreSpawn:Skunk", 36.5, 10, 40.5);
		nn.hurtMe = skunk;
		assertTrue(nn.isBuddy(np));
		assertSame(skunk, nn.hurtMe);
		np.doAttackFrom(f.player, 4, 1);
		assertTrue(nn.isBuddy(np));
		assertSame(f.player, nn.hurtMe);
		for (String n : new String[] { "Needlenose", "Nastysaurus", "LightningLizard", "Lava Lizard", "Lazer Lizard", "Lizard" })
		{
			EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
			e.temperament = 1;
			assertFalse(nn.isBuddy(e) || nn.isSuitableTarget(e), n);
		}
		assertFalse(nn.isSuitableTarget(np));
		assertTrue(nn.isSuitableTarget(skunk));
		assertTrue(nn.isSuitableTarget(f.player));
		f.hidePlayer();
		assertFalse(nn.isSuitableTarget(f.player));
	}

	@Test
	void dropsMeatBonesAndATrophy()
	{
		int trophies = 0;
		for (int i = 0; i < 100; i++)
		{
			Fixture f = new Fixture();
			f.world.rand.setSeed(i);
			f.kill(f.make("OreSpawn:Needlenose", 32.5, 10, 44.5));
			assertEquals("OreSpawn:lurkingterror_dead", f.world.sounds.get(0));
			assertEquals(1.5, f.drops(Items.moosemeat.itemID), 0.5);
			assertEquals(5, f.drops(Items.moosebone.itemID), 2);
			trophies += f.drops(OreSpawnMain.trophyneedlenose.itemID);
		}
		assertEquals(20, trophies, 12);
	}
}
