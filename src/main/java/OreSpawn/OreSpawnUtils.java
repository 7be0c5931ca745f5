/*
 * Answers true only when the entity is a FlatBat or a subclass of it; null gives false.
 */
package OreSpawn;

import OreSpawn.entities.FlatBat;

import dangerzone.entities.Entity;

public class OreSpawnUtils
{
	/**
	 * True for the mod's bats.
	 */
	public static boolean isBat(Entity e)
	{
		return e instanceof FlatBat;
	}
}
