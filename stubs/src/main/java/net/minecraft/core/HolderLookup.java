// Stand-in for Minecraft: read access to registries, as handed to data providers.
package net.minecraft.core;

import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	Stream<Holder<T>> listElements();

	interface RegistryLookup<T> extends HolderLookup<T> {
		ResourceKey<? extends Registry<? extends T>> key();

		static <T> RegistryLookup<T> of(Registry<T> registry) {
			return new RegistryLookup<>() {
				public ResourceKey<? extends Registry<? extends T>> key() { return registry.key(); }

				public Stream<Holder<T>> listElements() { return registry.stream().map(registry::wrapAsHolder); }
			};
		}
	}

	interface Provider {
		Stream<RegistryLookup<?>> listRegistries();

		static Provider create(Stream<RegistryLookup<?>> lookupStream) { return lookupStream.toList()::stream; }
	}
}
