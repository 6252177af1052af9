// Stand-in for Minecraft: the vanilla blocks the mod and its tests name.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	/**
	 * Every entry is a plain Block in this stub, while Minecraft uses dedicated classes for air,
	 * liquids, fire and campfires; campfire light is fixed at 15 and 10 here instead of depending
	 * on the lit state, and AIR is never marked as air, so only BlockState's identity check treats
	 * it as air.
	 */
	public static final Block AIR = register("air", p -> p.noCollision());
	public static final Block STONE = register("stone", p -> p.strength(1.5F, 6.0F).requiresCorrectToolForDrops());
	public static final Block DEEPSLATE = register("deepslate", p -> p.strength(3.0F, 6.0F).requiresCorrectToolForDrops());
	public static final Block DIRT = register("dirt", p -> p.strength(0.5F));
	public static final Block SAND = register("sand", p -> p.strength(0.5F));
	public static final Block GLASS = register("glass", p -> p.strength(0.3F));
	public static final Block OAK_PLANKS = register("oak_planks", p -> p.strength(2.0F, 3.0F));
	public static final Block BEDROCK = register("bedrock", p -> p.strength(-1.0F, 3600000.0F));
	public static final Block OBSIDIAN = register("obsidian", p -> p.strength(50.0F, 1200.0F).requiresCorrectToolForDrops());
	public static final Block WATER = register("water", p -> p.noCollision().strength(100.0F));
	public static final Block LAVA = register("lava", p -> p.noCollision().strength(100.0F).lightLevel(s -> 15));
	public static final Block MAGMA_BLOCK = register("magma_block", p -> p.strength(0.5F).requiresCorrectToolForDrops().lightLevel(s -> 3));
	public static final Block CAMPFIRE = register("campfire", p -> p.strength(2.0F).lightLevel(s -> 15));
	public static final Block SOUL_CAMPFIRE = register("soul_campfire", p -> p.strength(2.0F).lightLevel(s -> 10));
	public static final Block FIRE = register("fire", p -> p.noCollision().instabreak().lightLevel(s -> 15));
	public static final Block SOUL_FIRE = register("soul_fire", p -> p.noCollision().instabreak().lightLevel(s -> 10));
	public static final Block TNT = register("tnt", p -> p.instabreak());
	public static final Block SPONGE = register("sponge", p -> p.strength(0.6F));
	public static final Block MUD = register("mud", p -> p.strength(0.5F));
	public static final Block NETHER_BRICKS = register("nether_bricks", p -> p.strength(2.0F, 6.0F).requiresCorrectToolForDrops());
	public static final Block NETHERITE_BLOCK = register("netherite_block", p -> p.strength(50.0F, 1200.0F).requiresCorrectToolForDrops());
	public static final Block TINTED_GLASS = register("tinted_glass", p -> p.strength(0.3F));
	public static final Block CHEST = register("chest", p -> p.strength(2.5F));
	public static final Block FURNACE = register("furnace", p -> p.strength(3.5F).requiresCorrectToolForDrops());
	public static final Block END_STONE = register("end_stone", p -> p.strength(3.0F, 9.0F).requiresCorrectToolForDrops());
	public static final Block PURPUR_BLOCK = register("purpur_block", p -> p.strength(1.5F, 6.0F).requiresCorrectToolForDrops());

	private Blocks() {
	}

	private static Block register(String name, Function<BlockBehaviour.Properties, BlockBehaviour.Properties> settings) {
		Identifier id = Identifier.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.BLOCK, id,
				new Block(settings.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id)))));
	}
}
