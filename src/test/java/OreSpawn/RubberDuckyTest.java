/*
 * Flips a RubberDucky between calm (BID 0) and evil (BID 1) to check target choice, skin and
 * attacks. It also shows that killing a generation-three duck spawns an evil generation-four
 * successor, whose own death drops one feather.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.RubberDucky;
import dangerzone.entities.EntityLiving;
import dangerzone.items.Items;
import slick.Texture;

class RubberDuckyTest
{
	@Test
	void onlyAnEvilDuckHuntsVisiblePlayersAndWearsTheEvilSkin()
	{
		Fixture f = new Fixture();
		RubberDucky d = f.make("OreSpawn:RubberDucky", 32.5, 10, 34.5);
		assertFalse(d.isSuitableTarget(f.make("OreSpawn:RubberDucky", 33.5, 10, 36.5)));
		// A calm duck refuses both its own kind and a Schmoo.
		assertFalse(d.isSuitableTarget(f.make("OreSpawn:Schmoo", 5.5, 10, 5.5)));
		Texture calm = d.getTexture();
		// Forty calm ticks must leave the player untouched.
		f.ticks(40);
		assertEquals(100, f.player.getHealth());
		d.setBID(1);
		assertNotSame(calm, d.getTexture());
		f.ticks(200);
		assertTrue(f.player.getHealth() < 100 && f.world.sounds.contains("OreSpawn:duck_hurt"));
		// Going back to calm must return the very same Texture object.
		d.setBID(0);
		assertSame(calm, d.getTexture());
		d.posz = 40.5;
		f.hidePlayer();
		assertFalse(d.isSuitableTarget(f.player));
		EntityLiving mob = f.make("OreSpawn:Gazelle", d.posx + 3, 10, 40.5);
		d.setBID(1);
		// The player is hidden, so the Gazelle's hit is the only reason to attack, and 12 ticks
		// must be enough to target it.
		d.doAttackFrom(mob, 4, 1);
		f.ticks(12);
		assertSame(mob, d.targetentity, "an evil duck goes after what hurt it");
	}

	@Test
	void aDuckBeforeGenerationFourDiesIntoAnEvilSuccessorALaterOneIntoAFeather()
	{
		int trophies = Fixture.trophies(OreSpawnMain.trophyrubberducky, f ->
		{
			RubberDucky d = f.make("OreSpawn:RubberDucky", 20.5, 10, 20.5);
			d.setIID(3);
			f.kill(d);
			assertEquals("OreSpawn:duck_hurt", f.world.sounds.get(0));
			RubberDucky s = (RubberDucky) f.entities().get(2);
			// The successor is the third entity. It must be evil with IID 4, and no other entity
			// may be added.
			assertTrue(s.getBID() != 0 && s.getIID() == 4 && f.entities().size() == 3);
			f.kill(s);
			assertEquals(1, f.drops(Items.feather.itemID));
			assertEquals(2, f.all(RubberDucky.class).size());
		});
		// Any count from 3 to 19 passes.
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
