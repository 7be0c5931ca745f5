/*
 * Calls the Nastysaurus Prime's distance attack 60 times. Every Needlenose it summons must stand
 * in air above a solid block and carry the player as its attacker. The tests then check whom it
 * spares, and the death drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.NastysaurusPrime;
import OreSpawn.entities.Needlenose;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;

class NastysaurusPrimeTest
{
	/** Half the spots near the midpoint lie over the pool, where nothing may be summoned. */
	@Test
	void summonsNeedlenosesOnSolidGroundAgainstTheVictim()
	{
		Fixture f = new Fixture();
		NastysaurusPrime np = f.make("OreSpawn:Nastysaurus Prime", 47.5, 10, 27.5);
		// Sixty calls are made, so a summon rate below one in a call still leaves a count to
		// check.
		for (int i = 0; i < 60; i++) np.doDistanceAttack(f.player);
		int summoned = 0;
		for (Needlenose e : f.all(Needlenose.class))
		{
			assertSame(f.player, e.hurtMe);
			assertEquals(0, f.world.getblock(0, (int) e.posx, (int) e.posy, (int) e.posz));
			assertTrue(Blocks.isSolid(f.world.getblock(0, (int) e.posx, (int) e.posy - 1, (int) e.posz)));
			summoned++;
		}
		// A delta of 7 accepts 3 to 17 summons.
		assertEquals(10, summoned, 7);
		f.spares(np, "Nastysaurus", "Nastysaurus Prime", "Needlenose", "LightningLizard", "Lava Lizard", "Lazer Lizard", "Lizard");
		assertTrue(np.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		f.hidePlayerFrom(np);
	}

	@Test
	void dropsMeatBonesBloodstonesAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:Nastysaurus Prime", OreSpawnMain.trophynastysaurusprime, f ->
		{
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 7, 15);
			f.dropsBetween(Items.moosebone.itemID, 3, 7);
			f.dropsBetween(Items.bloodstone.itemID, 6, 20);
		});
		// Any count from 8 to 32 passes.
		assertEquals(20, trophies, 12);
	}
}
