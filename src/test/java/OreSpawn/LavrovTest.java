/*
 * Checks that Sergey Lavrov gets a worn jacket only when the flag is true, and that init keeps
 * that jacket. It then shows Lavrov attacking a hostile LeafMonster unprovoked, with its hits
 * calming the leaf but angering a WaterDragon. A last test checks whom it spares or takes.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Lavrov;
import dangerzone.InventoryContainer;
import dangerzone.entities.Cockroach;
import dangerzone.entities.EntityLiving;

class LavrovTest
{
	@Test
	void getsAWornJacketOnceOnAServerAndATrophyOneTimeInTen()
	{
		// A one-element array lets the lambda add to the count.
		int[] worn = { 0 };
		int trophies = Fixture.trophies(OreSpawnMain.trophylavrov, f ->
		{
			Lavrov lv = f.make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5);
			InventoryContainer jacket = lv.armor[1];
			assertEquals(OreSpawnMain.jacket.itemID, jacket.iid);
			assertTrue(jacket.currentuses >= 0 && jacket.currentuses < OreSpawnMain.jacket.maxuses);
			// A jacket with currentuses above zero counts as worn, and more than 90 must be worn.
			worn[0] += jacket.currentuses > 0 ? 1 : 0;
			// Calling init again must keep the same jacket object, so it is handed out only once.
			lv.init();
			assertSame(jacket, lv.armor[1]);
			f.kill(lv);
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
		});
		assertTrue(worn[0] > 90 && trophies > 2 && trophies < 25, worn[0] + " worn, trophies " + trophies);
		// With the flag false the jacket slot stays null.
		assertNull(new Fixture(false).<Lavrov>make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5).armor[1]);
	}

	@Test
	void goesForAVisibleHostileUnprovokedAndItsHitsCalmItButNotADragon()
	{
		Fixture f = new Fixture();
		EntityLiving leaf = f.make("OreSpawn:LeafMonster", 32.5, 10, 35.5);
		Lavrov lv = f.make("OreSpawn:Sergey Lavrov", 32.5, 10, 46.5);
		// After ten ticks the leaf targets the player, while Lavrov targets the leaf with no
		// hurtMe, so nothing provoked it.
		f.ticks(10);
		assertTrue(leaf.targetentity == f.player && lv.targetentity == leaf && lv.hurtMe == null);
		f.ticks(100);
		assertTrue(f.world.sounds.stream().anyMatch(s -> s.matches("OreSpawn:lavrov[1-5]")));
		// After 100 more ticks a lavrov1 to lavrov5 sound must have played, and the leaf must be
		// at temperament 2, not hostile and not attacking.
		assertTrue(leaf.temperament == 2 && !leaf.enable_hostile && !leaf.getAttacking());
		float health = f.player.getHealth();
		f.ticks(100);
		// Health must be below 100 and unchanged across the next 100 ticks, so the calmed leaf has
		// stopped doing harm.
		assertTrue(health < 100 && health == f.player.getHealth());
		EntityLiving dragon = f.make("OreSpawn:WaterDragon", 36.5, 10, 40.5);
		dragon.setAttacking(true);
		assertTrue(lv.isSuitableTarget(dragon));
		lv.doAttack(dragon);
		// A dragon that Lavrov hits goes the other way, to temperament 1, hostile and attacking.
		assertTrue(dragon.temperament == 1 && dragon.enable_hostile && dragon.getAttacking());
	}

	@Test
	void sparesItsSideAndPlayersAndTakesCockroachesUnseen()
	{
		Fixture f = new Fixture();
		Lavrov lv = f.make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5);
		f.spares(lv, "Sergey Lavrov", "Putin", "Russian");
		assertFalse(lv.isSuitableTarget(f.player));
		f.hidePlayer();
		// The cockroach is built but never spawned, and it must still be accepted with the player
		// hidden.
		Cockroach c = new Cockroach(f.world);
		c.posx = c.posz = 31.5;
		c.posy = 10;
		assertTrue(lv.isSuitableTarget(c));
	}
}
