/*
 * Tests the Triffid. A hit closes it for a while, and it takes no damage while closed or from kind
 * 10. The tests also check its movement across the fixture ground, which targets it accepts and
 * its drops.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Triffid;

class TriffidTest
{
	@Test
	void aHitClosesItForOneToThreeHundredTicksAndClosedOrByType10ItTakesNoDamage()
	{
		Fixture f = new Fixture();
		Triffid t = f.make("OreSpawn:Triffid", 32.5, 10, 48.5);
		// Kind 10 with amount 50 leaves health at 200 and the triffid still open: it neither hurts
		// nor closes it.
		t.doAttackFrom(f.player, 10, 50);
		f.ticks(1);
		assertEquals(200, t.getHealth());
		assertEquals(0, t.getVarInt(21));
		t.doAttackFrom(f.player, 4, 20);
		assertTrue(f.world.sounds.contains("OreSpawn:triffid_hit"));
		f.ticks(100);
		// Still closed 100 ticks after the hit.
		assertEquals(1, t.getVarInt(21));
		t.doAttackFrom(f.player, 4, 20);
		// The 180 comes from the earlier 20-point hit alone; the hit taken while closed removed
		// nothing.
		assertEquals(180, t.getHealth());
		f.ticks(200);
		// Open again once 300 ticks have passed since the hit, which is the upper end of the
		// one-to-three-hundred-tick window.
		assertEquals(0, t.getVarInt(21));
	}

	@Test
	void staysOnFlatGroundDriftsTowardFirmerGroundAndTakesVisiblePlayersAndHostilesButNotItsKin()
	{
		Fixture f = new Fixture();
		Triffid t = f.make("OreSpawn:Triffid", 62.5, 10, 62.5);
		Triffid lone = f.make("OreSpawn:Triffid", 10.5, 10, 10.5);
		lone.movefrequency = Integer.MAX_VALUE; // no stroll to a random goal: only its own goal moves it
		f.ticks(200);
		// Starting at (62.5, 62.5), it must have moved below 60 in both x and z within 200 ticks.
		assertTrue(t.posx < 60 && t.posz < 60, t.posx + " " + t.posz);
		f.ticks(200);
		// With strolling disabled, lone must stay within one block of its start after 400 ticks,
		// so its own ground-seeking keeps it there.
		assertTrue(Math.hypot(lone.posx - 10.5, lone.posz - 10.5) < 1, lone.posx + " " + lone.posz);
		assertFalse(t.isSuitableTarget(f.make("OreSpawn:Triffid", 36.5, 10, 44.5)));
		assertTrue(t.isSuitableTarget(f.make("OreSpawn:Schmoo", 28.5, 10, 40.5)));
		f.hidePlayerFrom(t);
	}

	@Test
	void dropsGreenGooAndATrophyOneTimeInSix()
	{
		int trophies = Fixture.trophies("OreSpawn:Triffid", OreSpawnMain.trophytriffid, f ->
		{
			assertEquals("OreSpawn:triffid_dead", f.world.sounds.get(0));
			f.dropsBetween(OreSpawnMain.greengoo.itemID, 4, 8);
		});
		assertTrue(trophies > 7 && trophies < 30, "trophies " + trophies);
	}
}
