// Stand-in for Minecraft: a registry mapping ids to values, with tags bound from the loaded data.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import com.mojang.serialization.Codec;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public ResourceKey<? extends Registry<T>> key() { return key; }

	/**
	 * Minecraft throws when registering into a frozen registry; this stub never freezes, so late
	 * registration succeeds.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		if (registry.byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.identifier());
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		return register(registry, Identifier.withDefaultNamespace(id), value);
	}

	public Identifier getKey(T value) { return byValue.get(value); }

	/**
	 * Unknown ids give null here for every registry.
	 */
	public T getValue(Identifier id) { return byId.get(id); }


	public boolean containsKey(Identifier id) { return byId.containsKey(id); }

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		Identifier id = byValue.get(value);
		return id == null ? Optional.empty() : Optional.of(ResourceKey.create(key, id));
	}

	public Set<Identifier> keySet() { return Collections.unmodifiableSet(byId.keySet()); }

	public Stream<T> stream() { return byId.values().stream(); }

	public Holder<T> wrapAsHolder(T value) {
		return getResourceKey(value).<Holder<T>>map(k -> new Holder.Reference<>(k, value)).orElseGet(() -> Holder.direct(value));
	}

	public Codec<T> byNameCodec() {
		return Identifier.CODEC.xmap(id -> {
			T value = byId.get(id);
			if (value == null) throw new IllegalArgumentException("Unknown " + key.identifier() + ": " + id);
			return value;
		}, this::getKey);
	}

	public void bindTags(Map<TagKey<T>, Set<T>> loaded) {
		tags.clear();
		tags.putAll(loaded);
	}

	public boolean isInTag(T value, TagKey<T> tag) { return tags.getOrDefault(tag, Set.of()).contains(value); }

	public Set<T> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, Set.of()); }
}
