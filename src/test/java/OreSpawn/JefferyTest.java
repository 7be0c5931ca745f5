/*
 * Exercises Jeffery's ranged laserball, its immunity to damage type 10 and the robots it spares.
 * It also checks that a death drops thirty laserballs with an occasional trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Jeffery;
import OreSpawn.entities.ThrownLaserball;

class JefferyTest
{
	@Test
	void firesLaserballsAtTheVictimIgnoresDamageType10AndSparesRobots()
	{
		Fixture f = new Fixture();
		Jeffery j = f.make("OreSpawn:Jeffery", 40.5, 10, 52.5);
		j.doDistanceAttack(f.player);
		// The laserball is the third entity, spawned after the two already present.
		ThrownLaserball b = (ThrownLaserball) f.entities().get(2);
		assertSame(j, b.thrower);
		double dx = f.player.posx - b.posx, dy = f.player.posy + 0.9 - b.posy, dz = f.player.posz - b.posz;
		double mx = b.motionx, my = b.motiony, mz = b.motionz;
		// The cosine between the ball's motion and the line to the player's chest (posy + 0.9)
		// must exceed 0.99, which keeps the aim within about 8 degrees.
		assertTrue((dx * mx + dy * my + dz * mz) / Math.sqrt((dx * dx + dy * dy + dz * dz) * (mx * mx + my * my + mz * mz)) > 0.99);
		assertTrue(f.world.sounds.get(0).startsWith("OreSpawn:laser"));
		// The second argument is the damage type and the third the amount. Type 10 with 50 leaves
		// health at 200, while type 4 with 50 drops it to 150.
		j.doAttackFrom(f.player, 10, 50);
		assertEquals(200, j.getHealth());
		j.doAttackFrom(f.player, 4, 50);
		assertEquals(150, j.getHealth());
		f.spares(j, "RoboBomb", "RoboPounder", "RoboGunner", "RoboWarrior", "RoboSniper", "Jeffery", "AntRobot", "SpiderRobot");
		assertTrue(j.isSuitableTarget(f.make("OreSpawn:Skunk", 28.5, 10, 44.5)));
		f.hidePlayerFrom(j);
	}

	@Test
	void dropsThirtyLaserballsAndATrophyOneTimeInFour()
	{
		int trophies = Fixture.trophies("OreSpawn:Jeffery", OreSpawnMain.trophyjeffery, f ->
		{
			assertTrue(f.world.sounds.get(0).startsWith("OreSpawn:robot_death"));
			assertEquals(30, f.drops(OreSpawnMain.laserball.itemID));
		});
		// A delta of 14 accepts 11 to 39 trophies.
		assertEquals(25, trophies, 14);
	}
}
