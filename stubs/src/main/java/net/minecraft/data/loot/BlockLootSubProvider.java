// Stand-in for Minecraft: block loot tables (self drop, door, slab) in vanilla JSON; every known block needs one.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
	private static final ResourceKey<Registry<LootTable>> LOOT_TABLE = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("loot_table"));

	protected final HolderLookup.Provider registries;
	private final Set<Item> explosionResistant;
	private final FeatureFlagSet enabledFeatures;
	private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

	protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
		this.explosionResistant = explosionResistant;
		this.enabledFeatures = enabledFeatures;
		this.registries = registries;
	}

	protected abstract void generate();

	protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK.stream()::iterator; }

	@Override
	public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
		generate();
		Set<ResourceKey<LootTable>> seen = new HashSet<>();
		for (Block block : getKnownBlocks()) {
			ResourceKey<LootTable> id = lootTableKey(block);
			if (seen.add(id)) {
				LootTable.Builder builder = map.remove(id);
				if (builder == null) {
					throw new IllegalStateException("Missing loottable '" + id.identifier() + "' for '" + BuiltInRegistries.BLOCK.getKey(block) + "'");
				}
				output.accept(id, builder);
			}
		}
		if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
	}

	protected void dropSelf(Block block) { dropOther(block, block); }

	protected void dropOther(Block block, ItemLike drop) { add(block, createSingleItemTable(drop)); }

	protected void add(Block block, Function<Block, LootTable.Builder> factory) { add(block, factory.apply(block)); }

	protected void add(Block block, LootTable.Builder builder) { map.put(lootTableKey(block), builder); }

	public LootTable.Builder createSingleItemTable(ItemLike drop) {
		JsonObject pool = pool(itemEntry(drop));
		applyExplosionCondition(drop, pool);
		return LootTable.lootTable().withPool(pool);
	}

	protected LootTable.Builder createDoorTable(Block door) {
		JsonObject entry = itemEntry(door);
		entry.add("conditions", array(blockStateCondition(door, "half", "lower")));
		JsonObject pool = pool(entry);
		applyExplosionCondition(door, pool);
		return LootTable.lootTable().withPool(pool);
	}

	protected LootTable.Builder createSlabItemTable(Block slab) {
		JsonObject setCount = new JsonObject();
		setCount.addProperty("add", false);
		setCount.add("conditions", array(blockStateCondition(slab, "type", "double")));
		setCount.addProperty("count", 2.0);
		setCount.addProperty("function", "minecraft:set_count");
		JsonObject entry = itemEntry(slab);
		JsonArray functions = array(setCount);
		if (!explosionResistant.contains(slab.asItem())) {
			JsonObject decay = new JsonObject();
			decay.addProperty("function", "minecraft:explosion_decay");
			functions.add(decay);
		}
		entry.add("functions", functions);
		return LootTable.lootTable().withPool(pool(entry));
	}

	private void applyExplosionCondition(ItemLike drop, JsonObject pool) {
		if (!explosionResistant.contains(drop.asItem())) {
			JsonObject survives = new JsonObject();
			survives.addProperty("condition", "minecraft:survives_explosion");
			pool.add("conditions", array(survives));
		}
	}

	private static ResourceKey<LootTable> lootTableKey(Block block) {
		Identifier id = BuiltInRegistries.BLOCK.getKey(block);
		if (id == null) throw new IllegalStateException("Unregistered block " + block);
		return ResourceKey.create(LOOT_TABLE, id.withPrefix("blocks/"));
	}

	private static JsonObject pool(JsonObject entry) {
		JsonObject pool = new JsonObject();
		pool.addProperty("bonus_rolls", 0.0);
		pool.add("entries", array(entry));
		pool.addProperty("rolls", 1.0);
		return pool;
	}

	private static JsonObject itemEntry(ItemLike item) {
		JsonObject entry = new JsonObject();
		entry.addProperty("type", "minecraft:item");
		entry.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
		return entry;
	}

	private static JsonObject blockStateCondition(Block block, String property, String value) {
		JsonObject condition = new JsonObject();
		condition.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
		condition.addProperty("condition", "minecraft:block_state_property");
		JsonObject properties = new JsonObject();
		properties.addProperty(property, value);
		condition.add("properties", properties);
		return condition;
	}

	private static JsonArray array(JsonObject element) {
		JsonArray array = new JsonArray();
		array.add(element);
		return array;
	}
}
