// Stand-in for Minecraft: block loot tables (self drop, door, slab); every known block needs one.
package net.minecraft.data.loot;

import static net.minecraft.data.DataProvider.json;

import java.util.*;
import java.util.function.*;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	private final Map<Block, LootTable.Builder> map = new HashMap<>();

	/**
	 * All three arguments are ignored in this stub; in Minecraft the explosion-resistant set
	 * decides which drops skip the survives-explosion condition.
	 */
	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
	}

	protected abstract void generate();

	protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK.stream()::iterator; }

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
		generate();
		for (Block block : getKnownBlocks()) {
			Identifier id = BuiltInRegistries.BLOCK.getKey(block);
			// Every known block must have a table here; Minecraft skips blocks whose loot table is
			// empty.
			if (!map.containsKey(block)) throw new IllegalStateException("Missing loot table for " + id);
			output.accept(new ResourceKey<>(Identifier.withDefaultNamespace("loot_table"), id.withPrefix("blocks/")), map.get(block));
		}
	}

	protected void dropSelf(Block block) { add(block, b -> table(b, "conditions", null)); }

	protected void add(Block block, Function<Block, LootTable.Builder> factory) { map.put(block, factory.apply(block)); }

	protected LootTable.Builder createDoorTable(Block door) { return table(door, "conditions", List.of(blockState(door, "half", "lower"))); }

	protected LootTable.Builder createSlabItemTable(Block slab) {
		return table(slab, "functions", List.of(json("add", false, "conditions", List.of(blockState(slab, "type", "double")), "count", 2.0,
				"function", "minecraft:set_count"), json("function", "minecraft:explosion_decay")));
	}

	// One pool, one item entry (plus the given field); slabs decay in explosions, other drops must survive them.
	private static LootTable.Builder table(ItemLike drop, String key, Object value) {
		return new LootTable.Builder(json("bonus_rolls", 0.0, "entries", List.of(json("type", "minecraft:item", "name", BuiltInRegistries.ITEM.getKey(drop.asItem()),
				key, value)), "rolls", 1.0, "conditions", key.equals("functions") ? null : List.of(json("condition", "minecraft:survives_explosion"))));
	}

	private static JsonObject blockState(Block block, String property, String value) {
		return json("block", BuiltInRegistries.BLOCK.getKey(block), "condition", "minecraft:block_state_property", "properties", json(property, value));
	}
}
