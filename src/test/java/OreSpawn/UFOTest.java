/*
 * Tests the UFO. It climbs to hover 200 above its target and releases craft only while the player
 * is visible. It is never a baby, blinks on a fixed cycle, and spares Martians and its own craft.
 * It explodes into large drops of items and blocks.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.UFO;
import OreSpawn.entities.UFOCarrier;
import OreSpawn.entities.UFOFighter;
import dangerzone.blocks.Blocks;
import dangerzone.entities.EntityLiving;
import dangerzone.entities.Martian;
import dangerzone.items.Items;

class UFOTest
{
	@Test
	void hoversAt200OverItsTargetAndReleasesCraft()
	{
		// Runs twice: pass 0 with the player visible, and pass 1 with the player hidden, where no
		// fighters or carriers may appear.
		for (int k = 0; k < 2; k++)
		{
			Fixture f = new Fixture();
			if (k == 1) f.hidePlayer();
			UFO u = f.make("OreSpawn:UFO", 32.5, 30, 32.5);
			f.ticks(400);
			// The target height must be 200 within 6 in both passes, and the UFO must have climbed
			// from 30 to above 50 in 400 ticks.
			assertEquals(200, u.target.targety, 6);
			assertTrue(u.posy > 50);
			int fighters = f.all(UFOFighter.class).size(), carriers = f.all(UFOCarrier.class).size();
			// With the player visible, it must also end within 8 blocks of the player
			// horizontally.
			if (k == 0) assertTrue(u.getHorizontalDistanceFromEntity(f.player) < 8 && fighters > 0 && carriers > 0);
			else assertEquals(0, fighters + carriers);
		}
	}

	@Test
	void isNeverABabyBlinksAndSparesMartiansAndItsCraft()
	{
		Fixture f = new Fixture();
		UFO u = f.make("OreSpawn:UFO", 32.5, 30, 32.5);
		u.setBaby(true);
		assertFalse(u.isBaby());
		// getBlink(3) must be false on calls 1 to 60, true on calls 61 to 123 and false again on
		// call 124, so every call moves the blink along.
		for (int k = 1; k <= 124; k++) assertEquals(k > 60 && k < 124, u.getBlink(3), "call " + k);
		// The Martian is built directly rather than through the fixture, so its position is set by
		// hand.
		Martian m = new Martian(f.world);
		m.posx = m.posz = 20.5;
		m.posy = 10;
		for (EntityLiving e : new EntityLiving[] { m, f.make("OreSpawn:UFO", 12.5, 30, 12.5), f.make("OreSpawn:UFO Carrier", 20.5, 10, 40.5), f.make("OreSpawn:UFO Fighter", 40.5, 10, 40.5) })
		{
			// All four get the same temperament 1, so each rejection rests on what they are.
			e.temperament = 1;
			assertFalse(u.isSuitableTarget(e), e.uniquename);
		}
		assertTrue(u.isSuitableTarget(f.make("OreSpawn:Skunk", 36.5, 10, 40.5)));
		f.hidePlayerFrom(u);
	}

	@Test
	void dropsAboutFiftyOfEachItemAndTwentyFiveOfEachBlock()
	{
		Fixture f = new Fixture();
		f.kill(f.make("OreSpawn:UFO", 32.5, 30, 32.5));
		assertTrue(f.world.sounds.get(0).matches("DangerZone:large_explosion[123]"));
		// Items must fall between 25 and 75, around fifty each. Platinum blocks, passed with the
		// true flag as a block ID, must fall between 8 and 42, around twenty-five.
		f.dropsBetween(Items.dark.itemID, 25, 75);
		f.dropsBetween(OreSpawnMain.raygun.itemID, 25, 75);
		f.dropsBetween(Blocks.blockplatinum.blockID, true, 8, 42);
	}
}
