// Stand-in for Minecraft: generates tag files {"values":[...]} for one registry under data/<ns>/tags/<registry>/.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
	protected final PackOutput.PathProvider pathProvider;
	protected final ResourceKey<? extends Registry<T>> registryKey;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<Identifier, List<String>> builders = new LinkedHashMap<>();

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
		this.registryKey = registryKey;
		this.lookupProvider = lookupProvider;
	}

	protected abstract void addTags(HolderLookup.Provider registries);

	@Override
	public String getName() { return "Tags for " + registryKey.identifier(); }

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		return lookupProvider.thenCompose(registries -> {
			builders.clear();
			addTags(registries);
			HolderLookup.RegistryLookup<T> lookup = registries.lookupOrThrow(registryKey);
			builders.forEach((id, entries) -> {
				List<String> missing = entries.stream()
						.filter(e -> !e.startsWith("#"))
						.filter(e -> lookup.get(ResourceKey.create(registryKey, Identifier.parse(e))).isEmpty())
						.toList();
				if (!missing.isEmpty()) {
					throw new IllegalArgumentException("Couldn't define tag " + id + " as it is missing following references: " + String.join(",", missing));
				}
				JsonObject json = new JsonObject();
				JsonArray values = new JsonArray();
				entries.forEach(values::add);
				json.add("values", values);
				DataProvider.saveStable(cache, json, pathProvider.json(id));
			});
			return CompletableFuture.completedFuture(null);
		});
	}

	protected List<String> getOrCreateRawBuilder(TagKey<T> tag) {
		return builders.computeIfAbsent(tag.location(), k -> new ArrayList<>());
	}
}
