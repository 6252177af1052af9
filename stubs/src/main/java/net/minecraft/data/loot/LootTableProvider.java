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
	private final PackOutput.PathProvider pathProvider;
	private final Set<ResourceKey<LootTable>> requiredTables;
	private final List<SubProviderEntry> subProviders;
	private final CompletableFuture<HolderLookup.Provider> registries;

	public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders,
							 CompletableFuture<HolderLookup.Provider> registries) {
		this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
		this.requiredTables = requiredTables;
		this.subProviders = subProviders;
		this.registries = registries;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		return registries.thenCompose(lookup -> {
			Map<ResourceKey<LootTable>, LootTable> tables = new LinkedHashMap<>();
			for (SubProviderEntry entry : subProviders) {
				entry.provider().apply(lookup).generate((id, builder) -> {
					builder.setRandomSequence(id.identifier());
					if (tables.put(id, builder.setParamSet(entry.paramSet()).build()) != null) {
						throw new IllegalStateException("Duplicate loot table " + id.identifier());
					}
				});
			}
			for (ResourceKey<LootTable> required : requiredTables) {
				if (!tables.containsKey(required)) throw new IllegalStateException("Missing built-in table: " + required.identifier());
			}
			tables.forEach((id, table) -> DataProvider.saveStable(cache, table.toJson(), pathProvider.json(id.identifier())));
			return CompletableFuture.completedFuture(null);
		});
	}

	@Override
	public final String getName() { return "Loot Tables"; }

	public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider, LootContextParamSet paramSet) {
	}
}
