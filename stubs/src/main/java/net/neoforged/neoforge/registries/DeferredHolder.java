// Stand-in for NeoForge: a holder that resolves once its registry has been filled.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;

	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, id));
	}

	/**
	 * Unlike NeoForge, which binds a holder once and reuses it, this stub looks the value up in
	 * the built-in registries again on every call.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Registry<R> registry = BuiltInRegistries.get(ResourceKey.<R>createRegistryKey(key.registry()));
		R value = registry.getValue(key.identifier());
		if (value == null) throw new NullPointerException("Trying to access unbound value: " + key);
		return (T) value;
	}

	@Override
	public R value() { return get(); }


	@Override
	public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }

	public ResourceKey<R> getKey() { return key; }

	public Identifier getId() { return key.identifier(); }

	@Override
	public String toString() { return "DeferredHolder{" + key + "}"; }
}
