/*
 * Shows that a Needlenose treats a Nastysaurus Prime as a buddy and takes on that buddy's attacker
 * as its own hurtMe. The test also covers the kinds it neither befriends nor attacks. A second
 * test checks the death drops and trophy rate.
 */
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
		// A preset hurtMe must survive an isBuddy check while the Prime is unhurt.
		nn.hurtMe = skunk;
		assertTrue(nn.isBuddy(np));
		assertSame(skunk, nn.hurtMe);
		// Once the player hits the Prime, isBuddy must copy the player into the Needlenose's
		// hurtMe.
		np.doAttackFrom(f.player, 4, 1);
		assertTrue(nn.isBuddy(np));
		assertSame(f.player, nn.hurtMe);
		for (String n : new String[] { "Needlenose", "Nastysaurus", "LightningLizard", "Lava Lizard", "Lazer Lizard", "Lizard" })
		{
			EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
			// Each kind is given temperament 1 and must still be neither buddy nor target.
			e.temperament = 1;
			assertFalse(nn.isBuddy(e) || nn.isSuitableTarget(e), n);
		}
		assertFalse(nn.isSuitableTarget(np));
		assertTrue(nn.isSuitableTarget(skunk));
		f.hidePlayerFrom(nn);
	}

	@Test
	void dropsMeatBonesAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:Needlenose", OreSpawnMain.trophyneedlenose, f ->
		{
			assertEquals("OreSpawn:lurkingterror_dead", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 1, 2);
			f.dropsBetween(Items.moosebone.itemID, 3, 7);
		});
		// A delta of 12 accepts 8 to 32 trophies.
		assertEquals(20, trophies, 12);
	}
}
