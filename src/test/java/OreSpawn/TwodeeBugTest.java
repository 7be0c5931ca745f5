/*
 * Checks that a dying TwodeeBug gives the other living things near it effects 3 and 5, plays a
 * fart sound, and drops a dead bug and, one time in ten, a trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dangerzone.entities.Entity;
import dangerzone.items.Items;

class TwodeeBugTest
{
	@Test
	void itsDeathGivesEveryOtherLivingEntityWithin14EffectsThreeAndFive()
	{
		int trophies = Fixture.trophies(OreSpawnMain.trophytwodeebug, f ->
		{
			Entity near = f.make("OreSpawn:TwodeeBug", 20.5, 10, 33.5);
			// near is 13 blocks from the dying bug and far is 15, one on each side of the 14-block
			// radius.
			Entity far = f.make("OreSpawn:Weasel", 20.5, 10, 35.5);
			f.kill(f.make("OreSpawn:TwodeeBug", 20.5, 10, 20.5));
			assertTrue(f.world.sounds.get(0).matches("OreSpawn:fart[1-9]"));
			assertEquals(1, f.drops(Items.deadbug.itemID));
			// near gets 2 of effect type 3 and 0.2 of effect type 5.
			assertEquals(2, near.getTotalEffect(3), 1e-6);
			assertEquals(0.2f, near.getTotalEffect(5), 1e-6);
			assertTrue(far.effects.isEmpty() && f.player.effects.isEmpty() && f.entities().get(4).effects.isEmpty());
		});
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
