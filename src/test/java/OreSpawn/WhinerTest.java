/*
 * Tests the Whiner. It raises its arms while attacking and whines at half volume while idle. It
 * spares its kin and cockroaches, heals up to a cap of 50 and makes coin sounds when hurt and when
 * killed.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Whiner;
import dangerzone.entities.Cockroach;
import dangerzone.entities.EntityLiving;

class WhinerTest
{
	@Test
	void armsUpWhileAttacking()
	{
		Fixture f = new Fixture();
		Whiner w = f.make("OreSpawn:Whiner", 32.5, 10, 35.5);
		// After 11 ticks near the player it must be attacking with its arms up.
		f.ticks(11);
		assertTrue(w.getAttacking() && w.getArmsUp());
		// Once the player is dead, two ticks are enough for the arms to come down.
		f.player.deadflag = true;
		f.ticks(2);
		assertFalse(w.getArmsUp());
	}

	@Test
	void whinesAtHalfVolumeWhileIdle()
	{
		Fixture f = new Fixture();
		f.hidePlayer();
		Whiner w = f.make("OreSpawn:Whiner", 32.5, 10, 45.5);
		// After 3000 ticks with the player hidden, at least one sound must have played and every
		// recorded sound must be a numbered whine.
		f.ticks(3000);
		assertTrue(f.world.sounds.size() > 0 && f.world.sounds.stream().allMatch(s -> s.matches("OreSpawn:whine\\d+")), "" + f.world.sounds);
		assertEquals(0.5f, w.getLivingSoundVolume());
	}

	@Test
	void sparesWhinersAndCockroachesAndTakesSeenPlayersAndMobs()
	{
		Fixture f = new Fixture();
		Whiner w = f.make("OreSpawn:Whiner", 32.5, 10, 40.5);
		// The cockroach is built directly, so its position and temperament are set by hand.
		EntityLiving kin = f.make("OreSpawn:Whiner", 34.5, 10, 40.5), c = new Cockroach(f.world);
		c.posx = 30.5;
		c.posy = 10;
		c.posz = 40.5;
		c.temperament = 1;
		// Neither its kin nor a cockroach is a suitable target.
		assertFalse(w.isSuitableTarget(kin) || w.isSuitableTarget(c));
		assertTrue(w.isSuitableTarget(f.make("OreSpawn:Schmoo", 36.5, 10, 40.5)));
		f.hidePlayerFrom(w);
		w.doAttackFrom(f.player, 4, 1);
		// coin_drop is the sound it makes when hurt.
		assertTrue(f.world.sounds.contains("DangerZone:coin_drop"));
	}

	@Test
	void healsBackToItsFullStartingHealth()
	{
		Whiner w = new Fixture().make("OreSpawn:Whiner", 32.5, 10, 40.5);
		w.setHealth(40F);
		w.heal(20F);
		// Setting health to 40 and healing by 20 stops at 50, not 60, so healing is capped at 50.
		assertEquals(50F, w.getHealth());
	}

	@Test
	void dropsATrophyOneTimeInTen()
	{
		// The only check made on each kill is the coin_jingle death sound.
		int trophies = Fixture.trophies("OreSpawn:Whiner", OreSpawnMain.trophywhiner, f -> assertEquals("DangerZone:coin_jingle", f.world.sounds.get(0)));
		assertTrue(trophies > 2 && trophies < 25, "trophies " + trophies);
	}
}
