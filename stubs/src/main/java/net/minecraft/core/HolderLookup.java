// Stand-in for Minecraft: read access to registries, as handed to data providers.
package net.minecraft.core;

import java.util.stream.Stream;

public interface HolderLookup<T> {
	Stream<Holder<T>> listElements();

	interface RegistryLookup<T> extends HolderLookup<T> {
		static <T> RegistryLookup<T> of(Registry<T> registry) { return () -> registry.stream().map(registry::wrapAsHolder); }
	}

	interface Provider {
		Stream<RegistryLookup<?>> listRegistries();

		static Provider create(Stream<RegistryLookup<?>> lookupStream) { return lookupStream.toList()::stream; }
	}
}
