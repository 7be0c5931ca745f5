/*
 * Checks that about half of all Russians get one of four weapons in hotbar slot 0, only with the
 * flag true, and that init keeps that weapon. It also shows the temperament rising to 1 during a
 * fight and falling back to 2 once the player dies. A last test checks whom a Russian spares or
 * takes.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Russian;
import dangerzone.InventoryContainer;
import dangerzone.entities.Cockroach;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;

class RussianTest
{
	@Test
	void halfGetAWeaponOnceOnAServerAndATrophyOneTimeInTen()
	{
		List<Integer> weapons = List.of(Items.silveraxe.itemID, Items.platinumaxe.itemID, Items.platinumsword.itemID, Items.silversword.itemID);
		// One fixture with the flag false is reused on every call, and its Russians must have no
		// weapon.
		Fixture c = new Fixture(false);
		int[] armed = { 0 };
		int trophies = Fixture.trophies(OreSpawnMain.trophyrussian, f ->
		{
			assertNull(c.<Russian>make("OreSpawn:Russian", 32.5, 10, 40.5).hotbar[0]);
			Russian r = f.make("OreSpawn:Russian", 32.5, 10, 40.5);
			InventoryContainer w = r.hotbar[0];
			if (w != null)
			{
				assertTrue(weapons.contains(w.iid) && r.hotbarindex == 0);
				armed[0]++;
			}
			r.init();
			assertSame(w, r.hotbar[0]);
			f.kill(r);
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
		});
		// The armed count must lie from 31 to 69, about half, and trophies from 3 to 24.
		assertTrue(armed[0] > 30 && armed[0] < 70 && trophies > 2 && trophies < 25, armed[0] + " armed, trophies " + trophies);
	}

	@Test
	void isTemperamentOneOnlyWhileAttacking()
	{
		Fixture f = new Fixture();
		Russian r = f.make("OreSpawn:Russian", 32.5, 10, 35.5);
		r.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.get(0).matches("DangerZone:ouch[1-3]"));
		// Eleven ticks after being hit the Russian must be at temperament 1.
		f.ticks(11);
		assertEquals(1, r.temperament);
		f.player.deadflag = true;
		// Two ticks after the player's deadflag is set it must drop back to 2.
		f.ticks(2);
		assertEquals(2, r.temperament);
	}

	@Test
	void sparesItsSideAndPlayersAndGoesForCockroachesUnseenUnprovoked()
	{
		Fixture f = new Fixture();
		Russian r = f.make("OreSpawn:Russian", 32.5, 10, 40.5);
		f.spares(r, "Sergey Lavrov", "Putin", "Russian");
		EntityLiving schmoo = f.make("OreSpawn:Schmoo", 36.5, 10, 40.5);
		assertTrue(r.isSuitableTarget(schmoo));
		schmoo.deadflag = true;
		// A visible player is still refused.
		assertFalse(r.isSuitableTarget(f.player));
		f.hidePlayer();
		Cockroach c = new Cockroach(f.world);
		c.posx = c.posz = 31.5;
		c.posy = 10;
		c.setHealth(5);
		f.world.spawnEntityInWorld(c);
		f.ticks(10);
		// With the player hidden, the spawned cockroach must be chosen within 10 ticks while
		// hurtMe stays null, so it is taken unprovoked.
		assertTrue(r.targetentity == c && r.hurtMe == null);
	}
}
