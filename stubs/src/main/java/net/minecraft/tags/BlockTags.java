// Stand-in for Minecraft: the vanilla block tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> MINEABLE_WITH_PICKAXE = create("mineable/pickaxe");
	public static final TagKey<Block> MINEABLE_WITH_SHOVEL = create("mineable/shovel");
	public static final TagKey<Block> MINEABLE_WITH_AXE = create("mineable/axe");
	public static final TagKey<Block> MINEABLE_WITH_HOE = create("mineable/hoe");
	public static final TagKey<Block> NEEDS_STONE_TOOL = create("needs_stone_tool");
	public static final TagKey<Block> NEEDS_IRON_TOOL = create("needs_iron_tool");
	public static final TagKey<Block> NEEDS_DIAMOND_TOOL = create("needs_diamond_tool");
	public static final TagKey<Block> INCORRECT_FOR_NETHERITE_TOOL = create("incorrect_for_netherite_tool");
	public static final TagKey<Block> INFINIBURN_OVERWORLD = create("infiniburn_overworld");
	public static final TagKey<Block> INFINIBURN_END = create("infiniburn_end");
	public static final TagKey<Block> INFINIBURN_NETHER = create("infiniburn_nether");
	public static final TagKey<Block> BUTTONS = create("buttons");
	public static final TagKey<Block> PRESSURE_PLATES = create("pressure_plates");
	public static final TagKey<Block> DOORS = create("doors");
	public static final TagKey<Block> TRAPDOORS = create("trapdoors");
	public static final TagKey<Block> WALLS = create("walls");
	public static final TagKey<Block> STAIRS = create("stairs");
	public static final TagKey<Block> SLABS = create("slabs");
	public static final TagKey<Block> CAMPFIRES = create("campfires");
	public static final TagKey<Block> FIRE = create("fire");

	private BlockTags() {
	}

	private static TagKey<Block> create(String name) {
		return TagKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
	}

	public static TagKey<Block> create(Identifier id) { return TagKey.create(Registries.BLOCK, id); }
}
