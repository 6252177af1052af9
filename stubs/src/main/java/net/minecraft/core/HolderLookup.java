// Stand-in for Minecraft: read access to registries, as handed to data providers.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Optional<Holder<T>> get(ResourceKey<T> key);

	Stream<Holder<T>> listElements();

	interface RegistryLookup<T> extends HolderLookup<T> {
		ResourceKey<? extends Registry<? extends T>> key();

		static <T> RegistryLookup<T> of(Registry<T> registry) {
			return new RegistryLookup<>() {
				public ResourceKey<? extends Registry<? extends T>> key() { return registry.key(); }

				public Optional<Holder<T>> get(ResourceKey<T> key) {
					T value = registry.getValue(key.identifier());
					return value == null ? Optional.empty() : Optional.of(registry.wrapAsHolder(value));
				}

				public Stream<Holder<T>> listElements() { return registry.stream().map(registry::wrapAsHolder); }
			};
		}
	}

	interface Provider {
		Stream<ResourceKey<? extends Registry<?>>> listRegistryKeys();

		<T> Optional<? extends RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

		default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			return this.<T>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Registry " + registryKey.identifier() + " not found"));
		}

		static Provider create(Stream<RegistryLookup<?>> lookupStream) {
			List<RegistryLookup<?>> lookups = lookupStream.collect(Collectors.toList());
			return new Provider() {
				public Stream<ResourceKey<? extends Registry<?>>> listRegistryKeys() {
					return lookups.stream().map(l -> (ResourceKey<? extends Registry<?>>) l.key());
				}

				@SuppressWarnings("unchecked")
				public <T> Optional<? extends RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
					return lookups.stream().filter(l -> l.key().equals(registryKey)).map(l -> (RegistryLookup<T>) l).findFirst();
				}
			};
		}
	}
}
