// Stand-in for Minecraft: writes one registry's tags as data/<ns>/tags/<registry>/<path>.json {"values":[...]}.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
	private final PackOutput output;
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<Identifier, List<String>> tags = new LinkedHashMap<>();

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.output = output;
		this.registryKey = registryKey;
		this.lookupProvider = lookupProvider;
	}

	protected abstract void addTags(HolderLookup.Provider registries);

	protected TagAppender<ResourceKey<T>, T> tag(TagKey<T> tag) { return new TagAppender<>(tags.computeIfAbsent(tag.location(), k -> new ArrayList<>())); }

	@Override
	public String getName() { return "Tags for " + registryKey.identifier(); }

	@Override
	public void run(CachedOutput cache) {
		// Entries are written unchecked; Minecraft fails the run when a required element or tag
		// they name does not exist.
		addTags(lookupProvider.join());
		tags.forEach((id, values) -> DataProvider.saveStable(cache, DataProvider.json("values", values), output.json("data", "tags/" + registryKey.identifier().getPath(), id)));
	}
}
