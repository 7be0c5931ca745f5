/*
 * Spawns a Hammerhead near the player and checks the damage and knockback after ten ticks. It then
 * checks target choice and the hurt sound, and finally the death drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Hammerhead;
import dangerzone.items.Items;

class HammerheadTest
{
	@Test
	void findsThePlayerAndKnocksItBackWithItsHit()
	{
		Fixture f = new Fixture();
		f.make("OreSpawn:Hammerhead", 32.5, 10, 38.5);
		f.ticks(10);
		// Ten ticks must leave the player at exactly 25 health.
		assertEquals(25, f.player.getHealth());
		// Push is the horizontal speed given to the player. It must lie between 1.55 and 4.3 and
		// point toward negative z.
		double push = Math.hypot(f.player.motionx, f.player.motionz);
		assertTrue(f.player.motionz < 0 && push >= 1.55 && push <= 4.3, "push " + push);
		// Either the attack sound or the living sound is accepted, because the sound order over
		// ten ticks can vary.
		assertTrue(f.world.sounds.contains("OreSpawn:scorpion_attack") || f.world.sounds.contains("OreSpawn:scorpion_living"));
	}

	@Test
	void takesSeenPlayersAndMobsButNotItsKin()
	{
		Fixture f = new Fixture();
		Hammerhead hh = f.make("OreSpawn:Hammerhead", 32.5, 10, 44.5);
		assertFalse(hh.isSuitableTarget(f.make("OreSpawn:Hammerhead", 40.5, 10, 44.5)));
		assertTrue(hh.isSuitableTarget(f.make("OreSpawn:Schmoo", 26.5, 10, 44.5)));
		f.hidePlayerFrom(hh);
		hh.doAttackFrom(f.player, 4, 5);
		assertTrue(f.world.sounds.contains("OreSpawn:alo_hurt"));
	}

	@Test
	void dropsMeatBonesBigHammersAndATrophyOneTimeInThree()
	{
		int trophies = Fixture.trophies("OreSpawn:Hammerhead", OreSpawnMain.trophyhammerhead, f ->
		{
			assertEquals("OreSpawn:hammerhead_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 10, 14);
			f.dropsBetween(Items.moosebone.itemID, 10, 14);
			f.dropsBetween(OreSpawnMain.bighammer.itemID, 3, 5);
		});
		// Any count from 16 to 54 passes.
		assertTrue(trophies > 15 && trophies < 55, "trophies " + trophies);
	}
}
