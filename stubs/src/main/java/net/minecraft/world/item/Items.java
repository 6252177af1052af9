// Stand-in for Minecraft: the vanilla items the mod and its tests name.
package net.minecraft.world.item;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
	public static final Item AIR = register("air", Item::new);
	public static final Item STONE = block(Blocks.STONE);
	public static final Item DEEPSLATE = block(Blocks.DEEPSLATE);
	public static final Item DIRT = block(Blocks.DIRT);
	public static final Item SAND = block(Blocks.SAND);
	public static final Item GLASS = block(Blocks.GLASS);
	public static final Item OAK_PLANKS = block(Blocks.OAK_PLANKS);
	public static final Item BEDROCK = block(Blocks.BEDROCK);
	public static final Item OBSIDIAN = block(Blocks.OBSIDIAN);
	public static final Item MAGMA_BLOCK = block(Blocks.MAGMA_BLOCK);
	public static final Item CAMPFIRE = block(Blocks.CAMPFIRE);
	public static final Item SOUL_CAMPFIRE = block(Blocks.SOUL_CAMPFIRE);
	public static final Item TNT = block(Blocks.TNT);
	public static final Item SPONGE = block(Blocks.SPONGE);
	public static final Item MUD = block(Blocks.MUD);
	public static final Item NETHER_BRICKS = block(Blocks.NETHER_BRICKS);
	public static final Item NETHERITE_BLOCK = block(Blocks.NETHERITE_BLOCK);
	public static final Item TINTED_GLASS = block(Blocks.TINTED_GLASS);
	public static final Item CHEST = block(Blocks.CHEST);
	public static final Item FURNACE = block(Blocks.FURNACE);
	public static final Item END_STONE = block(Blocks.END_STONE);
	public static final Item PURPUR_BLOCK = block(Blocks.PURPUR_BLOCK);
	public static final Item IRON_INGOT = register("iron_ingot", Item::new);
	public static final Item GOLD_INGOT = register("gold_ingot", Item::new);
	public static final Item GOLD_NUGGET = register("gold_nugget", Item::new);
	public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new);
	public static final Item COAL = register("coal", Item::new);
	public static final Item DIAMOND = register("diamond", Item::new);
	public static final Item EMERALD = register("emerald", Item::new);
	/**
	 * Redstone, kelp and the iron chain are plain items here, whereas in Minecraft each places its
	 * block.
	 */
	public static final Item REDSTONE = register("redstone", Item::new);
	public static final Item NETHER_STAR = register("nether_star", Item::new);
	public static final Item STICK = register("stick", Item::new);
	public static final Item BLAZE_ROD = register("blaze_rod", Item::new);
	public static final Item BLAZE_POWDER = register("blaze_powder", Item::new);
	public static final Item GLASS_BOTTLE = register("glass_bottle", Item::new);
	public static final Item GUNPOWDER = register("gunpowder", Item::new);
	/**
	 * The end crystal and ender pearl are plain items here, so using them does nothing, unlike
	 * Minecraft's own item classes.
	 */
	public static final Item END_CRYSTAL = register("end_crystal", Item::new);
	public static final Item PAPER = register("paper", Item::new);
	public static final Item KELP = register("kelp", Item::new);
	public static final Item NAUTILUS_SHELL = register("nautilus_shell", Item::new);
	public static final Item ENDER_PEARL = register("ender_pearl", p -> new Item(p.stacksTo(16)));
	public static final Item BRICK = register("brick", Item::new);
	public static final Item IRON_CHAIN = register("iron_chain", Item::new);
	/**
	 * Only durability is set, whereas Minecraft's shield also blocks attacks and is equipped in
	 * the offhand.
	 */
	public static final Item SHIELD = register("shield", p -> new Item(p.durability(336)));
	public static final Item NETHERITE_SWORD = register("netherite_sword", p -> new Item(p.sword(ToolMaterial.NETHERITE, 3.0F, -2.4F)));
	public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", p -> new Item(p.pickaxe(ToolMaterial.NETHERITE, 1.0F, -2.8F)));
	public static final Item NETHERITE_AXE = register("netherite_axe", p -> new Item(p.axe(ToolMaterial.NETHERITE, 5.0F, -3.0F)));
	public static final Item NETHERITE_SHOVEL = register("netherite_shovel", p -> new Item(p.shovel(ToolMaterial.NETHERITE, 1.5F, -3.0F)));
	public static final Item NETHERITE_HOE = register("netherite_hoe", p -> new Item(p.hoe(ToolMaterial.NETHERITE, -4.0F, 0.0F)));
	public static final Item NETHERITE_SPEAR = register("netherite_spear",
			p -> new Item(p.spear(ToolMaterial.NETHERITE, 1.15F, 1.2F, 0.4F, 2.5F, 7.0F, 5.5F, 5.1F, 8.75F, 4.6F)));
	/**
	 * The chainmail pieces get only durability, whereas Minecraft builds them through
	 * humanoidArmor and so also gives them armor attributes.
	 */
	public static final Item CHAINMAIL_HELMET = register("chainmail_helmet", p -> new Item(p.durability(165)));
	public static final Item CHAINMAIL_CHESTPLATE = register("chainmail_chestplate", p -> new Item(p.durability(240)));
	public static final Item CHAINMAIL_LEGGINGS = register("chainmail_leggings", p -> new Item(p.durability(225)));
	public static final Item CHAINMAIL_BOOTS = register("chainmail_boots", p -> new Item(p.durability(195)));

	private Items() {
	}

	private static Item register(String name, Function<Item.Properties, Item> factory) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.ITEM, id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
	}

	private static Item block(Block block) {
		return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), p -> new BlockItem(block, p.useBlockDescriptionPrefix()));
	}
}
