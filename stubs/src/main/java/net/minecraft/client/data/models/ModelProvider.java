// Stand-in for Minecraft (NeoForge's per-mod form): writes models, block states and client items (block items get their block's model).
package net.minecraft.client.data.models;

import java.nio.file.Path;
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
		registerModels(new BlockModelGenerators(states::put, items::put, models::put), new ItemModelGenerators(items::put, models::put));
		getKnownBlocks().forEach(b -> { if (!states.containsKey(b.value())) throw new IllegalStateException("Missing block state for " + b.unwrapKey()); });
		known(BuiltInRegistries.ITEM).forEach(h -> {
			if (h.value() instanceof BlockItem b) items.putIfAbsent(b, new ClientItem(ItemModelUtils.plainModel(BlockModelGenerators.location(b.getBlock(), "")), ClientItem.Properties.DEFAULT));
			if (!items.containsKey(h.value())) throw new IllegalStateException("Missing client item for " + h.unwrapKey());
		});
		states.forEach((block, json) -> DataProvider.saveStable(cache, json, path("blockstates", BuiltInRegistries.BLOCK.getKey(block))));
		models.forEach((id, json) -> DataProvider.saveStable(cache, json, path("models", id)));
		items.forEach((item, info) -> DataProvider.saveStable(cache, info.toJson(), path("items", BuiltInRegistries.ITEM.getKey(item))));
	}

	private Path path(String kind, Identifier id) { return output.json("assets", kind, id); }

	@Override
	public String getName() { return "Model Definitions - " + modId; }
}
