// Stand-in for the host game engine's item registry, with the engine's own items that mods use.
package dangerzone.items;

import java.util.ArrayList;

public class Items {
	private static final ArrayList<Item> items = new ArrayList<>();

	public static Item registerItem(Item item) {
		items.add(item);
		item.itemID = items.size();
		return item;
	}

	public static Item getItem(int iid) {
		return (iid > 0 && iid <= items.size()) ? items.get(iid - 1) : null;
	}

	private static Item item(String name) {
		return registerItem(new Item("DangerZone:" + name, 0));
	}

	public static final Item apple = item("Apple"), peach = item("Peach"), corn = item("Corn");
	public static final Item moosemeat = item("Moose Meat"), moosemeat_cooked = item("Cooked Moose Meat");
	public static final Item goosemeat = item("Goose Meat"), goosemeat_cooked = item("Cooked Goose Meat");
	public static final Item ostrichmeat = item("Ostrich Meat"), fishmeat = item("Fish Meat"), moosebone = item("Moose Bone");
	public static final Item deadbug = item("Dead Bug"), furball = item("Furball"), feather = item("Feather");
	public static final Item coingold = item("Gold Coin"), bloodstone = item("Bloodstone");
	public static final Item dark = item("Dark"), light = item("Light"), instability = item("Instability");
	public static final Item lumpcopper = item("Copper Lump"), lumptin = item("Tin Lump");
	public static final Item lumpsilver = item("Silver Lump"), lumpplatinum = item("Platinum Lump");
	public static final Item tinaxe = item("Tin Axe"), tinpickaxe = item("Tin Pickaxe"), tinshovel = item("Tin Shovel");
	public static final Item tinsword = item("Tin Sword"), tinhoe = item("Tin Hoe"), tinhelmet = item("Tin Helmet");
	public static final Item tinchestplate = item("Tin Chestplate"), tinleggings = item("Tin Leggings"), tinboots = item("Tin Boots");
	public static final Item silveraxe = item("Silver Axe"), silverpickaxe = item("Silver Pickaxe"), silvershovel = item("Silver Shovel");
	public static final Item silversword = item("Silver Sword"), silverhoe = item("Silver Hoe"), silverhelmet = item("Silver Helmet");
	public static final Item silverchestplate = item("Silver Chestplate"), silverleggings = item("Silver Leggings");
	public static final Item silverboots = item("Silver Boots");
	public static final Item platinumaxe = item("Platinum Axe"), platinumsword = item("Platinum Sword");
}
