// Stand-in for Minecraft (NeoForge's per-mod form): writes a mod's models, block states and client items.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class ModelProvider implements DataProvider {
	private final PackOutput output;
	protected final String modId;

	public ModelProvider(PackOutput output, String modId) {
		this.output = output;
		this.modId = modId;
	}

	protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
	}

	protected Stream<? extends Holder<Block>> getKnownBlocks() { return known(BuiltInRegistries.BLOCK); }

	private <T> Stream<Holder<T>> known(Registry<T> registry) { return registry.stream().filter(v -> registry.getKey(v).getNamespace().equals(modId)).map(registry::wrapAsHolder); }

	@Override
	public void run(CachedOutput cache) {
		Map<Block, JsonObject> states = new HashMap<>();
		Map<Identifier, JsonObject> models = new HashMap<>();
		Map<Item, ClientItem> items = new HashMap<>();
		// These maps let a later entry replace an earlier one with the same key, where Minecraft's
		// collectors throw on a duplicate block state, model or client item.
		registerModels(new BlockModelGenerators(states::put, items::put, models::put), new ItemModelGenerators(items::put, models::put));
		// Stops at the first block that has no state, where Minecraft gathers every missing one
		// into a single error.
		getKnownBlocks().map(Holder::value).forEach(b -> { if (!states.containsKey(b)) throw new IllegalStateException("Missing block state for " + BuiltInRegistries.BLOCK.getKey(b)); });
		known(BuiltInRegistries.ITEM).map(Holder::value).forEach(item -> {
			if (item instanceof BlockItem b) items.putIfAbsent(item, new ClientItem(ItemModelUtils.plainModel(BlockModelGenerators.location(b.getBlock(), "")), ClientItem.Properties.DEFAULT));
			if (!items.containsKey(item)) throw new IllegalStateException("Missing client item for " + BuiltInRegistries.ITEM.getKey(item));
		});
		states.forEach((block, json) -> DataProvider.saveStable(cache, json, output.json("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(block))));
		models.forEach((id, json) -> DataProvider.saveStable(cache, json, output.json("assets", "models", id)));
		items.forEach((item, info) -> DataProvider.saveStable(cache, info.toJson(), output.json("assets", "items", BuiltInRegistries.ITEM.getKey(item))));
	}

	@Override
	public String getName() { return "Model Definitions - " + modId; }
}
