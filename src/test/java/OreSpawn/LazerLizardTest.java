/*
 * Runs the lizard helper from LavaLizardTest with EntityLazer as the shot type and checks who
 * fired the shot and how fast it moves. It also checks the death drops and trophy rate.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.EntityLazer;
import OreSpawn.entities.LazerLizard;
import dangerzone.blocks.Blocks;
import dangerzone.items.Items;

class LazerLizardTest
{
	@Test
	void firesLazersAtLargeTargetsAheadAndSparesLizards()
	{
		Fixture f = LavaLizardTest.firesOnlyAtLargeTargetsAheadAndSparesLizards("OreSpawn:Lazer Lizard", EntityLazer.class);
		EntityLazer shot = f.all(EntityLazer.class).get(0);
		assertTrue(shot.thrower instanceof LazerLizard);
		// Below -1, the shot must move faster in z than the lava block's bare motionz < 0.
		assertTrue(shot.motionz < -1);
	}

	@Test
	void dropsMeatBonesSilverAndATrophy()
	{
		int trophies = Fixture.trophies("OreSpawn:Lazer Lizard", OreSpawnMain.trophylazerlizard, f ->
		{
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
			f.dropsBetween(Items.moosemeat.itemID, 4, 8);
			f.dropsBetween(Items.moosebone.itemID, 3, 7);
			f.dropsBetween(Items.lumpsilver.itemID, 3, 7);
			f.dropsBetween(Blocks.blocksilver.blockID, true, 1, 3);
		});
		// Any count from 8 to 32 passes.
		assertEquals(20, trophies, 12);
	}
}
