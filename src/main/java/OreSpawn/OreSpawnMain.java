/*
 * Registers the mod's content with the engine: two blocks, one dimension, the plain items, one
 * trophy item per creature, and then every entity class. registerThings is the BaseMod hook
 * overridden here, and it fills the public static fields with what each registry returns. Other
 * code then reads ids through those fields, such as OreSpawnMain.table.blockID or
 * trophyflatbat.itemID. Items go through item(), which adds the "OreSpawn:" prefix. Trophies go
 * through trophy(), which adds " Trophy" and then calls item(). postLoadProcessing does nothing.
 */
package OreSpawn;

import OreSpawn.entities.*;

import dangerzone.BaseMod;
import dangerzone.blocks.Block;
import dangerzone.blocks.Blocks;
import dangerzone.entities.Entities;
import dangerzone.entities.Entity;
import dangerzone.items.Item;
import dangerzone.items.Items;
import dangerzone.world.Dimension;
import dangerzone.world.Dimensions;

/**
 * The creature mod's start: makes the items, blocks and the dimension the creatures read, and
 * registers every entity class of the mod under its own uniquename.
 */
public class OreSpawnMain extends BaseMod
{
	/**
	 * These fields are filled only by registerThings, so until it runs every one of them is null.
	 * Any code that reads an id through them, such as table.blockID, must run after registration.
	 */
	public static Block table, blockamethyst;
	public static Dimension dangerdimension;
	public static Item amethyst, amethystaxe, amethystboots, amethystchestplate, amethysthelmet, amethysthoe;
	public static Item amethystleggings, amethystpickaxe, amethystshovel, amethystsword;
	public static Item batscat, bighammer, crystalapple, greengoo, jacket, jumpybugscale, laserball;
	public static Item nuggettitanium, nuggeturanium, pinkgoo, poker, raygun, seamonsterscale, seavipertongue;
	public static Item waterball, waterdragonscale, yellowapple;
	public static Item trophyflatbat, trophyflattop, trophyflounder, trophygazelle, trophygoldcow, trophygoldfish;
	public static Item trophygrassmonster, trophyhammerhead, trophyjeffery, trophyjumpybug, trophylavalizard;
	public static Item trophylavrov, trophylazerlizard, trophyleafmonster, trophynastysaurus, trophynastysaurusprime;
	public static Item trophyneedlenose, trophyrotator, trophyrubberducky, trophyrussian, trophyschmoo;
	public static Item trophyscorpion, trophyseamonster, trophyseaturtle, trophyseaviper, trophyskate;
	public static Item trophyskinnything, trophyskunk, trophytreemonster, trophytriffid, trophytwodeebug;
	public static Item trophywaterdragon, trophyweasel, trophywhale, trophywhiner, trophywoolymammoth;

	@Override
	public String getModName() 
	{
		return "Creature Mod Version 1.0";
	}

	@Override
	public String versionBuiltWith() 
	{
		return "2.0-VR";
	}
	
	@Override
	public void postLoadProcessing()
	{
		
	}

	/**
	 * Registers a plain item under the "OreSpawn:" prefix, with 0 as the Item constructor's second
	 * argument, and returns what Items.registerItem hands back for the caller to keep in its
	 * field. For example, item("Poker") registers "OreSpawn:Poker".
	 */
	private static Item item(String name)
	{
		return Items.registerItem(new Item("OreSpawn:" + name, 0));
	}

	/**
	 * Appends " Trophy" before the prefix is added, so trophy("Flat Bat") goes through item("Flat
	 * Bat Trophy") and registers "OreSpawn:Flat Bat Trophy".
	 */
	private static Item trophy(String name)
	{
		return item(name + " Trophy");
	}

	/**
	 * Must run once before anything reads the static fields; the test helper does this from a
	 * static initializer. The order is blocks, the dimension, items, trophies and then entity
	 * classes.
	 */
	@Override
	public void registerThings()
	{
		table = Blocks.registerBlock(new Block("OreSpawn:Table", true));
		blockamethyst = Blocks.registerBlock(new Block("OreSpawn:Amethyst Block", true));
		dangerdimension = Dimensions.registerDimension(new Dimension("OreSpawn:Danger Dimension"));

		amethyst = item("Amethyst");
		amethystaxe = item("Amethyst Axe");
		amethystboots = item("Amethyst Boots");
		amethystchestplate = item("Amethyst Chestplate");
		amethysthelmet = item("Amethyst Helmet");
		amethysthoe = item("Amethyst Hoe");
		amethystleggings = item("Amethyst Leggings");
		amethystpickaxe = item("Amethyst Pickaxe");
		amethystshovel = item("Amethyst Shovel");
		amethystsword = item("Amethyst Sword");
		batscat = item("Bat Scat");
		bighammer = item("Big Hammer");
		crystalapple = item("Crystal Apple");
		greengoo = item("Green Goo");
		// Jacket is the only item made directly instead of through item(), so it gets 500 as the
		// constructor's second argument in place of 0. Routing it through item() would change that
		// value.
		jacket = Items.registerItem(new Item("OreSpawn:Jacket", 500));
		jumpybugscale = item("Jumpy Bug Scale");
		laserball = item("Laserball");
		nuggettitanium = item("Titanium Nugget");
		nuggeturanium = item("Uranium Nugget");
		pinkgoo = item("Pink Goo");
		poker = item("Poker");
		raygun = item("Ray Gun");
		seamonsterscale = item("Sea Monster Scale");
		seavipertongue = item("Sea Viper Tongue");
		waterball = item("Waterball");
		waterdragonscale = item("Water Dragon Scale");
		yellowapple = item("Yellow Apple");

		// A trophy's registered name is spelled exactly as passed here. For example, trophyflattop
		// is "OreSpawn:Flattop Trophy" with no inner space, while trophyflatbat is "OreSpawn:Flat
		// Bat Trophy".
		trophyflatbat = trophy("Flat Bat");
		trophyflattop = trophy("Flattop");
		trophyflounder = trophy("Flounder");
		trophygazelle = trophy("Gazelle");
		trophygoldcow = trophy("Gold Cow");
		trophygoldfish = trophy("Gold Fish");
		trophygrassmonster = trophy("Grass Monster");
		trophyhammerhead = trophy("Hammerhead");
		trophyjeffery = trophy("Jeffery");
		trophyjumpybug = trophy("Jumpy Bug");
		trophylavalizard = trophy("Lava Lizard");
		trophylavrov = trophy("Sergey Lavrov");
		trophylazerlizard = trophy("Lazer Lizard");
		trophyleafmonster = trophy("Leaf Monster");
		trophynastysaurus = trophy("Nastysaurus");
		trophynastysaurusprime = trophy("Nastysaurus Prime");
		trophyneedlenose = trophy("Needlenose");
		trophyrotator = trophy("Rotator");
		trophyrubberducky = trophy("Rubber Ducky");
		trophyrussian = trophy("Russian");
		trophyschmoo = trophy("Schmoo");
		trophyscorpion = trophy("Scorpion");
		trophyseamonster = trophy("Sea Monster");
		trophyseaturtle = trophy("Sea Turtle");
		trophyseaviper = trophy("Sea Viper");
		trophyskate = trophy("Skate");
		trophyskinnything = trophy("Skinny Thing");
		trophyskunk = trophy("Skunk");
		trophytreemonster = trophy("Tree Monster");
		trophytriffid = trophy("Triffid");
		trophytwodeebug = trophy("Twodee Bug");
		trophywaterdragon = trophy("Water Dragon");
		trophyweasel = trophy("Weasel");
		trophywhale = trophy("Whale");
		trophywhiner = trophy("Whiner");
		trophywoolymammoth = trophy("Wooly Mammoth");

		// every entity class of the mod, found by world.createEntityByName(uniquename, ...)
		Class<?>[] all = {
			FlatBat.class, Flattop.class, Flounder.class, Gazelle.class, GoldCow.class, GoldFish.class,
			GrassMonster.class, Hammerhead.class, Jeffery.class, JumpyBug.class, LavaLizard.class,
			LazerLizard.class, Lavrov.class, LeafMonster.class, Nastysaurus.class, NastysaurusPrime.class,
			Needlenose.class, Rotator.class, RubberDucky.class, Russian.class, Schmoo.class, Scorpion.class,
			SeaMonster.class, SeaTurtle.class, SeaViper.class, Skate.class, SkinnyThing.class, Skunk.class,
			TreeMonster.class, Triffid.class, TwodeeBug.class, UFO.class, WaterDragon.class, Weasel.class,
			Whale.class, Whiner.class, WoolyMammoth.class,
			SpitBug.class, UFOFighter.class, UFOCarrier.class,
			ThrownBlock.class, ThrownLaserball.class, ThrownWaterball.class, EntityLazer.class,
			Lizard.class, LightningLizard.class, Putin.class, Girlfriend.class, Vortex.class, SquidGuard.class,
			Squid.class, SpiderRobot.class, KrakenKing.class, Kraken.class, EmperorScorpion.class, Urchin.class,
			TerribleTerror.class, RoboWarrior.class, RoboSniper.class, RoboPounder.class, RoboGunner.class,
			RoboBomb.class, Mothra.class, Mantis.class, LurkingTerror.class, Irukandji.class, Fairy.class,
			DungeonBeast.class, CloudShark.class, Brutalfly.class, Bee.class, AntRobot.class
		};
		// Entities are registered in array order. asSubclass throws ClassCastException for any
		// class that does not extend Entity, which stops the loop at that entry after the earlier
		// classes are already registered.
		for (Class<?> c : all)
		{
			Entities.registerEntity(c.asSubclass(Entity.class));
		}
	}

}
