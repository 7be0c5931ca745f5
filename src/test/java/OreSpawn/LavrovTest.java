package OreSpawn;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import OreSpawn.entities.Lavrov;
import dangerzone.InventoryContainer;
import dangerzone.entities.Cockroach;
import dangerzone.entities.EntityLiving;

class LavrovTest
{
	@Test
	void getsAWornJacketOnceOnAServerAndATrophyOneTimeInTen()
	{
		int[] worn = { 0 };
		int trophies = Fixture.trophies(OreSpawnMain.trophylavrov, f ->
		{
			Lavrov lv = f.make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5);
			InventoryContainer jacket = lv.armor[1];
			assertEquals(OreSpawnMain.jacket.itemID, jacket.iid);
			assertTrue(jacket.currentuses >= 0 && jacket.currentuses < OreSpawnMain.jacket.maxuses);
			worn[0] += jacket.currentuses > 0 ? 1 : 0;
			lv.init();
			assertSame(jacket, lv.armor[1]);
			f.kill(lv);
			assertEquals("OreSpawn:alo_death", f.world.sounds.get(0));
		});
		assertTrue(worn[0] > 90 && trophies > 2 && trophies < 25, worn[0] + " worn, trophies " + trophies);
		assertNull(new Fixture(false).<Lavrov>make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5).armor[1]);
	}

	@Test
	void hitsCalmTheVictimButNotADragon()
	{
		Fixture f = new Fixture();
		Lavrov lv = f.make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5);
		EntityLiving schmoo = f.make("OreSpawn:Schmoo", 32.5, 10, 42.5), dragon = f.make("OreSpawn:WaterDragon", 36.5, 10, 40.5);
		schmoo.setAttacking(true);
		dragon.setAttacking(true);
		assertTrue(lv.isSuitableTarget(schmoo) && lv.isSuitableTarget(dragon));
		lv.doAttack(schmoo);
		assertTrue(f.world.sounds.get(1).matches("OreSpawn:lavrov[1-5]"));
		lv.doAttack(dragon);
		assertEquals(18, schmoo.getHealth());
		assertTrue(schmoo.temperament == 2 && !schmoo.enable_hostile && !schmoo.getAttacking());
		assertTrue(dragon.temperament == 1 && dragon.enable_hostile && dragon.getAttacking());
	}

	@Test
	void sparesItsSideAndPlayersAndTakesCockroachesUnseen()
	{
		Fixture f = new Fixture();
		Lavrov lv = f.make("OreSpawn:Sergey Lavrov", 32.5, 10, 40.5);
		f.spares(lv, "Sergey Lavrov", "Putin", "Russian");
		assertFalse(lv.isSuitableTarget(f.player));
		f.hidePlayer();
		Cockroach c = new Cockroach(f.world);
		c.posx = c.posz = 31.5;
		c.posy = 10;
		assertTrue(lv.isSuitableTarget(c));
	}
}
