package OreSpawn.entities;

import dangerzone.entities.RenderInfo;

/**
 * Jeffery's render data.
 */
public class RenderJefferyInfo extends RenderInfo
{
}
