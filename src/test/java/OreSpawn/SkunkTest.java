/*
 * Tests the Skunk's ranged spray, which targets it accepts and its death drops.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Skunk;
import dangerzone.items.Items;

class SkunkTest
{
	@Test
	void spraysEffect7TwoTimesInThreeAndSparesSkunks()
	{
		Fixture f = new Fixture();
		Skunk sk = f.make("OreSpawn:Skunk", 32.5, 10, 40.5);
		// 300 ranged attacks. Each spray that lands adds one effect to the player and one bow
		// sound, so n counts the sprays that landed.
		for (int i = 0; i < 300; i++) sk.doDistanceAttack(f.player);
		int n = f.player.effects.size();
		// Two in three of 300 is 200, and the delta of 30 allows for chance.
		assertEquals(200, n, 30);
		// Each spray adds 2.0 of effect type 7, so the total must be twice the count.
		assertEquals(2.0f * n, f.player.getTotalEffect(7), 0.01);
		assertEquals(n, Collections.frequency(f.world.sounds, "DangerZone:bow"));
		assertFalse(sk.isSuitableTarget(f.make("OreSpawn:Skunk", 28.5, 10, 40.5)));
		assertTrue(sk.isSuitableTarget(f.make("OreSpawn:Needlenose", 36.5, 10, 40.5)));
		f.hidePlayerFrom(sk);
	}

	@Test
	void dropsMeatAFurballAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Skunk", OreSpawnMain.trophyskunk, f ->
		{
			assertEquals("DangerZone:little_splat", f.world.sounds.get(0));
			assertEquals(1, f.drops(Items.ostrichmeat.itemID));
			assertEquals(1, f.drops(Items.furball.itemID));
		});
		// Used with a delta, this accepts anywhere from 2 to 18 trophies.
		assertEquals(10, trophies, 8);
	}
}
