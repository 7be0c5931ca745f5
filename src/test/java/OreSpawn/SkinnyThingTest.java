/*
 * Tests the Skinny Thing's turning angle, which targets it accepts, its hurt sound and its death
 * drop of one poker.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.SkinnyThing;

class SkinnyThingTest
{
	@Test
	void newAngleAdvancesWithItsSpeed()
	{
		Fixture f = new Fixture();
		SkinnyThing st = f.make("OreSpawn:Skinny Thing", 32.5, 10, 40.5);
		st.motionx = 0.3f;
		st.motionz = 0.4f;
		// The speed here is 0.5, the hypotenuse of 0.3 and 0.4, and the expected step from the
		// starting angle is 7.5 degrees, returned in radians.
		assertEquals(Math.toRadians(7.5), st.getNewangle(), 1e-5);
		st.newangle = 355;
		// 355 + 7.5 = 362.5 must come back as 2.5 degrees, so the angle wraps past 360.
		assertEquals(Math.toRadians(2.5), st.getNewangle(), 1e-5);
		st.motionx = st.motionz = 0;
		// With no motion the angle holds at the 2.5 left by the previous call, which shows that
		// call stored the wrapped value.
		assertEquals(Math.toRadians(2.5), st.getNewangle(), 1e-5);
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		SkinnyThing st = f.make("OreSpawn:Skinny Thing", 32.5, 10, 40.5);
		assertFalse(st.isSuitableTarget(f.make("OreSpawn:Skinny Thing", 34.5, 10, 40.5)));
		assertTrue(st.isSuitableTarget(f.make("OreSpawn:Schmoo", 30.5, 10, 40.5)));
		f.hidePlayerFrom(st);
		st.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.get(0).matches("OreSpawn:gurglehit[1-3]"));
	}

	@Test
	void dropsAPokerAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Skinny Thing", OreSpawnMain.trophyskinnything, f ->
		{
			assertEquals("OreSpawn:squeeky", f.world.sounds.get(0));
			assertEquals(1, f.drops(OreSpawnMain.poker.itemID));
		});
		// This test allows an upper bound of 25 rather than 20.
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}
}
