/*
 * Holds a lizard in place under three setups and checks that it fires only at a large target
 * ahead, spares other lizards and takes squid kinds. The helper is shared with LazerLizardTest.
 * The lava test follows the thrown block into the player to check the damage and the blame.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.LavaLizard;
import OreSpawn.entities.ThrownBlock;
import dangerzone.blocks.Blocks;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.EntityThrown;
import dangerzone.items.Items;

class LavaLizardTest
{
	/**
	 * Held in place: a small bug ahead (player hidden), the player behind it, the player ahead. The
	 * lizard fires only in the last case; the fixture of that case is returned, with its one shot.
	 */
	static Fixture firesOnlyAtLargeTargetsAheadAndSparesLizards(String name, Class<? extends EntityThrown> kind)
	{
		Fixture f = null;
		EntityLiving lz = null;
		for (int c = 0; c < 3; c++)
		{
			f = new Fixture();
			// Case 0 hides the player and places a SpitBug at z 38.5 with movefrequency at
			// Integer.MAX_VALUE.
			if (c == 0) f.hidePlayer();
			if (c == 0) f.<EntityLiving>make("OreSpawn:SpitBug", 32.5, 10, 38.5).movefrequency = Integer.MAX_VALUE;
			lz = f.make(name, 32.5, 10, 44.5);
			// The loop ends at the first shot or after 300 ticks. The position is reset each tick,
			// with yaw 0 in case 1 and 180 otherwise, so only the facing differs between cases 1
			// and 2.
			for (int t = 0; t < 300 && f.all(kind).isEmpty(); t++)
			{
				lz.posx = 32.5;
				lz.posz = 44.5;
				lz.rotation_yaw = c == 1 ? 0 : 180;
				f.ticks(1);
			}
			// A target must exist in every case, but a shot only in case 2. The player is a
			// suitable target unless hidden.
			assertNotNull(lz.targetentity);
			assertEquals(c == 2, !f.all(kind).isEmpty());
			assertEquals(c != 0, lz.isSuitableTarget(f.player));
		}
		for (String n : new String[] { "LightningLizard", "Lava Lizard", "Lazer Lizard", "Lizard", "Needlenose", "Nastysaurus Prime" })
		{
			EntityLiving e = f.make("OreSpawn:" + n, 28.5, 10, 40.5);
			e.width = e.height = 0.5f;
			assertFalse(lz.isSuitableTarget(e), n);
		}
		// Squid and kraken kinds are taken, while a Flattop is refused.
		for (String n : new String[] { "Squid", "Kraken", "SquidGuard", "KrakenKing" }) assertTrue(lz.isSuitableTarget(f.make("OreSpawn:" + n, 36.5, 10, 40.5)), n);
		assertFalse(lz.isSuitableTarget(f.make("OreSpawn:Flattop", 36.5, 10, 48.5)));
		// The fixture of case 2 is returned, so its single shot can be inspected.
		return f;
	}

	@Test
	void throwsLavaAtLargeTargetsAheadAndSparesLizards()
	{
		Fixture f = firesOnlyAtLargeTargetsAheadAndSparesLizards("OreSpawn:Lava Lizard", ThrownBlock.class);
		ThrownBlock tb = f.all(ThrownBlock.class).get(0);
		assertTrue(tb.thrower instanceof LavaLizard);
		assertEquals(Blocks.lava.blockID, tb.getBID());
		assertTrue(tb.motionz < 0);
		// Putting the player 0.9 below the block places it at chest height. The same offset is
		// used for aiming in JefferyTest.
		f.player.posx = tb.posx;
		f.player.posy = tb.posy - 0.9;
		f.player.posz = tb.posz;
		tb.update(1.0f);
		// One update must land the hit, leaving health at 70 and hurtMe pointing at the lizard.
		assertEquals(70, f.player.getHealth());
		assertSame(tb.thrower, f.player.hurtMe);
	}

	@Test
	void dropsMeatBonesTinAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:Lava Lizard", OreSpawnMain.trophylavalizard, f ->
		{
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 4, 8);
			f.dropsBetween(Items.moosebone.itemID, 3, 7);
			f.dropsBetween(Items.lumptin.itemID, 3, 7);
			f.dropsBetween(Blocks.blocktin.blockID, true, 1, 3);
		});
		// A delta of 12 accepts 8 to 32 trophies.
		assertEquals(20, trophies, 12);
	}
}
