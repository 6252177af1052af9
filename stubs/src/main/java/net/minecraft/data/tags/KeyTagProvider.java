// Stand-in for Minecraft: a tags provider whose entries are given as resource keys.
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public abstract class KeyTagProvider<T> extends TagsProvider<T> {
	protected KeyTagProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		super(output, registryKey, lookupProvider);
	}

	protected TagAppender<ResourceKey<T>, T> tag(TagKey<T> tag) {
		List<String> entries = getOrCreateRawBuilder(tag);
		return new TagAppender<>() {
			public TagAppender<ResourceKey<T>, T> add(ResourceKey<T> element) {
				entries.add(element.identifier().toString());
				return this;
			}

			public TagAppender<ResourceKey<T>, T> addTag(TagKey<T> other) {
				entries.add("#" + other.location());
				return this;
			}
		};
	}
}
