// Stand-in for NeoForge: the mod-bus event a data run posts; listeners add their data providers.
package net.neoforged.neoforge.data.event;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
	public final List<DataProvider> providers = new ArrayList<>();
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;

	protected GatherDataEvent(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.output = output;
		this.lookupProvider = lookupProvider;
	}

	/**
	 * In this stub a provider is only appended to the public providers list and nothing here runs
	 * it, whereas NeoForge hands it to the data generator of the run.
	 */
	public <T extends DataProvider> T addProvider(T provider) {
		providers.add(provider);
		return provider;
	}

	public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> builder) { return addProvider(builder.create(output)); }

	public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> builder) { return addProvider(builder.create(output, lookupProvider)); }

	public static class Client extends GatherDataEvent {
		public Client(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, lookupProvider); }
	}

	public interface DataProviderFromOutput<T extends DataProvider> {
		T create(PackOutput output);
	}

	public interface DataProviderFromOutputLookup<T extends DataProvider> {
		T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
	}
}
