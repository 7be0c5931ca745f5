/*
 * Tests the Weasel. Each one made on the server is one of three variants, and every variant keeps
 * its own single texture. It must avoid the player but not a Schmoo, and it must drop meat, a
 * furball and sometimes a trophy.
 */
package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Weasel;
import dangerzone.DangerZone;
import dangerzone.items.Items;
import slick.Texture;

class WeaselTest
{
	@Test
	void aServerWeaselIsOneOfThreeVariantsWithItsOwnSkinAndFleesPlayers()
	{
		Fixture f = new Fixture();
		// Seeding the shared random makes the thirty variant picks repeat from run to run, so the
		// same set of variants appears every time.
		DangerZone.rand.setSeed(3);
		Map<Integer, Texture> skins = new HashMap<>();
		for (int i = 0; i < 30; i++)
		{
			Weasel w = f.make("OreSpawn:Weasel", 20.5, 10, 20.5);
			// computeIfAbsent stores the first weasel's texture for its variant, and every later
			// weasel of that variant must return that very same Texture object.
			assertSame(skins.computeIfAbsent(w.getBID(), b -> w.getTexture()), w.getTexture());
		}
		assertEquals(Set.of(0, 1, 2), skins.keySet());
		// Three distinct Texture objects, one for each variant.
		assertEquals(3, new HashSet<>(skins.values()).size());
		Weasel w = f.make("OreSpawn:Weasel", 24.5, 10, 20.5);
		// It must avoid the player but not a Schmoo.
		assertTrue(w.shouldAvoidEntity(f.player));
		assertFalse(w.shouldAvoidEntity(f.make("OreSpawn:Schmoo", 28.5, 10, 20.5)));
		w.doAttackFrom(f.player, 4, 1);
		assertTrue(f.world.sounds.contains("DangerZone:little_splat"));
	}

	@Test
	void dropsOstrichMeatAFurballAndATrophyOneTimeInTen()
	{
		int trophies = Fixture.trophies("OreSpawn:Weasel", OreSpawnMain.trophyweasel, f ->
		{
			assertEquals("DangerZone:big_splat", f.world.sounds.get(0));
			assertEquals(1, f.drops(Items.ostrichmeat.itemID));
			assertEquals(1, f.drops(Items.furball.itemID));
		});
		assertTrue(trophies > 2 && trophies < 20, "trophies " + trophies);
	}
}
