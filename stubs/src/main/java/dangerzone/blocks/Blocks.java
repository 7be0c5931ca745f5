// Stand-in for the host game engine's block registry, with the engine's own blocks that mods use.
// Block id 0 is air.
package dangerzone.blocks;

import java.util.ArrayList;

public class Blocks {
	private static final ArrayList<Block> blocks = new ArrayList<>();

	public static Block registerBlock(Block block) {
		blocks.add(block);
		block.blockID = blocks.size();
		return block;
	}

	public static Block getBlock(int bid) {
		return (bid > 0 && bid <= blocks.size()) ? blocks.get(bid - 1) : null;
	}

	public static boolean isSolid(int bid) {
		Block b = getBlock(bid);
		return b != null && b.solid;
	}

	private static Block block(String name, boolean solid) {
		return registerBlock(new Block("DangerZone:" + name, solid));
	}

	public static final Block dirt = block("Dirt", true), grassblock = block("Grass Block", true);
	public static final Block log = block("Log", true), leaves = block("Leaves", true);
	public static final Block stand = block("Stand", true), stickyblock = block("Sticky Block", true);
	public static final Block blockcopper = block("Copper Block", true), blocktin = block("Tin Block", true);
	public static final Block blocksilver = block("Silver Block", true), blockplatinum = block("Platinum Block", true);
	public static final Block water = block("Water", false), waterstatic = block("Still Water", false);
	public static final Block lava = block("Lava", false), grass = block("Grass", false);
	public static final Block flower_red = block("Red Flower", false), flower_blue = block("Blue Flower", false);
	public static final Block flower_purple = block("Purple Flower", false), flower_yellow = block("Yellow Flower", false);
	public static final Block corn_plant = block("Corn Plant", false), corn_plant1 = block("Corn Plant 1", false);
	public static final Block corn_plant2 = block("Corn Plant 2", false), corn_plant3 = block("Corn Plant 3", false);
	public static final Block radish_plant = block("Radish Plant", false), radish_plant1 = block("Radish Plant 1", false);
	public static final Block radish_plant2 = block("Radish Plant 2", false), radish_plant3 = block("Radish Plant 3", false);
	public static final Block rice_plant = block("Rice Plant", false), rice_plant1 = block("Rice Plant 1", false);
	public static final Block rice_plant2 = block("Rice Plant 2", false), rice_plant3 = block("Rice Plant 3", false);
}
