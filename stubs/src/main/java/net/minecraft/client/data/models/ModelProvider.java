// Stand-in for Minecraft (NeoForge's per-mod form): writes models, block states and client items,
package net.minecraft.client.data.models;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModelProvider implements DataProvider {
	private final PackOutput.PathProvider blockStatePathProvider;
	private final PackOutput.PathProvider itemInfoPathProvider;
	private final PackOutput.PathProvider modelPathProvider;
	protected final String modId;

	public ModelProvider(PackOutput output, String modId) {
		this.blockStatePathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
		this.itemInfoPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
		this.modelPathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
		this.modId = modId;
	}

	protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
	}

	protected Stream<? extends Holder<Block>> getKnownBlocks() {
		return BuiltInRegistries.BLOCK.stream()
				.filter(b -> BuiltInRegistries.BLOCK.getKey(b).getNamespace().equals(modId))
				.map(BuiltInRegistries.BLOCK::wrapAsHolder);
	}

	protected Stream<? extends Holder<Item>> getKnownItems() {
		return BuiltInRegistries.ITEM.stream()
				.filter(i -> BuiltInRegistries.ITEM.getKey(i).getNamespace().equals(modId))
				.map(BuiltInRegistries.ITEM::wrapAsHolder);
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		Map<Block, JsonObject> blockStates = new LinkedHashMap<>();
		Map<Identifier, JsonObject> models = new LinkedHashMap<>();
		Map<Item, ClientItem> itemInfos = new LinkedHashMap<>();
		ItemModelOutput itemOutput = (item, clientItem) -> {
			if (itemInfos.put(item, clientItem) != null) throw new IllegalStateException("Duplicate item model definition for " + item);
		};
		BlockModelGenerators blockModels = new BlockModelGenerators((block, json) -> {
			if (blockStates.put(block, json) != null) throw new IllegalStateException("Duplicate blockstate definition for " + block);
		}, itemOutput, (id, json) -> {
			if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
		});
		ItemModelGenerators itemModels = new ItemModelGenerators(itemOutput, blockModels.modelOutput);
		registerModels(blockModels, itemModels);

		List<Identifier> missingStates = getKnownBlocks().map(Holder::value)
				.filter(b -> !blockStates.containsKey(b)).map(BuiltInRegistries.BLOCK::getKey).toList();
		if (!missingStates.isEmpty()) throw new IllegalStateException("Missing blockstate definitions for: " + missingStates);

		Map<Item, Block> blockOfItem = new HashMap<>();
		BuiltInRegistries.BLOCK.stream().forEach(b -> {
			Item item = b.asItem();
			if (item != null) blockOfItem.putIfAbsent(item, b);
		});
		getKnownItems().map(Holder::value).forEach(item -> {
			Block block = blockOfItem.get(item);
			if (block != null && !itemInfos.containsKey(item)) {
				itemOutput.accept(item, ItemModelUtils.plainModel(ModelLocationUtils.getModelLocation(block)));
			}
		});
		List<Identifier> missingItems = getKnownItems().map(Holder::value)
				.filter(i -> !itemInfos.containsKey(i)).map(BuiltInRegistries.ITEM::getKey).toList();
		if (!missingItems.isEmpty()) throw new IllegalStateException("Missing item model definitions for: " + missingItems);

		blockStates.forEach((block, json) -> DataProvider.saveStable(cache, json, blockStatePathProvider.json(BuiltInRegistries.BLOCK.getKey(block))));
		models.forEach((id, json) -> DataProvider.saveStable(cache, json, modelPathProvider.json(id)));
		itemInfos.forEach((item, info) -> DataProvider.saveStable(cache, info.toJson(), itemInfoPathProvider.json(BuiltInRegistries.ITEM.getKey(item))));
		return CompletableFuture.completedFuture(null);
	}

	@Override
	public String getName() { return "Model Definitions - " + modId; }
}
