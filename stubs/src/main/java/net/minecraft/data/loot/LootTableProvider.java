// Stand-in for Minecraft: runs loot sub-providers and writes data/<ns>/loot_table/<path>.json.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
	private final PackOutput output;
	private final List<SubProviderEntry> subProviders;
	private final CompletableFuture<HolderLookup.Provider> registries;

	/**
	 * requiredTables is ignored here; Minecraft's provider reports an error when a required table
	 * is not generated.
	 */
	public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
			CompletableFuture<HolderLookup.Provider> registries) {
		this.output = output;
		this.subProviders = subProviders;
		this.registries = registries;
	}

	@Override
	public void run(CachedOutput cache) {
		subProviders.forEach(entry -> entry.provider().apply(registries.join()).generate((id, builder) -> DataProvider.saveStable(cache, DataProvider.json(
				"type", entry.paramSet().name(), "pools", List.of(builder.pool()), "random_sequence", id.identifier()), output.json("data", "loot_table", id.identifier()))));
	}

	@Override
	public final String getName() { return "Loot Tables"; }

	public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
	}
}
