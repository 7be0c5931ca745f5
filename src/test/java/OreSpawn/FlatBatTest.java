/*
 * Tests FlatBat: where it steers relative to the player, when it bites, which creatures it takes
 * as targets, and what it drops over many lives and deaths.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.FlatBat;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;

class FlatBatTest
{
	@Test
	void steersBesideItsTargetLeavingDustBitesWithinReachAndSparesBatsAndRobots()
	{
		Fixture f = new Fixture();
		FlatBat bat = f.make("OreSpawn:Flat Bat", 32.5, 11, 44.5);
		bat.searchcounter = 9;
		bat.doEntityAction(1.0f);
		// The target must sit about 8.3 blocks from the player on x (7.2 to 9.4 passes) and within
		// 1 block of its z. motionx must also point toward that side.
		assertEquals(8.3, Math.abs(bat.target.targetx - 32.5), 1.1);
		assertEquals(32.5, bat.target.targetz, 1.0);
		assertTrue(bat.motionx * (bat.target.targetx - 32.5) > 0.1);
		for (int t = 0; t < 200; t++)
		{
			if (t == 100) assertEquals(100, f.player.getHealth());
			// The bat is held in place every tick. For the first 100 ticks z 42.5 keeps it 10
			// blocks from the player, where health must stay 100. After that z 35.5 puts it 3
			// blocks away, where a bite must land.
			bat.posx = 32.5;
			bat.posy = 11;
			bat.posz = t < 100 ? 42.5 : 35.5;
			f.ticks(1);
		}
		assertTrue(f.player.getHealth() < 100);
		assertEquals("DangerZone:ParticleDust", f.world.particles.get(0).uniquename);
		assertFalse(bat.isSuitableTarget(f.make("OreSpawn:Flat Bat", 36.5, 11, 40.5)));
		EntityLiving robot = f.make("OreSpawn:SpiderRobot", 28.5, 10, 40.5);
		robot.temperament = 1;
		assertFalse(bat.isSuitableTarget(robot));
		assertTrue(bat.isSuitableTarget(f.make("OreSpawn:Skunk", 28.5, 10, 44.5)));
		bat.posz = 44.5;
		f.hidePlayer();
		assertFalse(bat.isSuitableTarget(f.player));
	}

	@Test
	void dropsBatscatRarelyAndADeadbugFurballAndTrophyOnDeath()
	{
		int[] scat = { 0 };
		int trophies = Fixture.trophies(OreSpawnMain.trophyflatbat, f ->
		{
			FlatBat bat = f.make("OreSpawn:Flat Bat", 32.5, 11, 44.5);
			f.ticks(200);
			scat[0] += f.drops(OreSpawnMain.batscat.itemID);
			f.kill(bat);
			assertEquals("DangerZone:little_splat", f.world.sounds.get(0));
			assertEquals(1, f.drops(Items.deadbug.itemID));
			assertEquals(1, f.drops(Items.furball.itemID));
		});
		// Over 100 lives the totals must be 3 to 21 batscat and 2 to 18 trophies.
		assertEquals(12, scat[0], 9);
		assertEquals(10, trophies, 8);
	}
}
