// Stand-in for NeoForge: the mod-bus event a data run posts; listeners add their data providers.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class GatherDataEvent extends Event implements IModBusEvent {
	private final DataGenerator dataGenerator;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;

	protected GatherDataEvent(DataGenerator dataGenerator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
		this.dataGenerator = dataGenerator;
		this.lookupProvider = lookupProvider;
	}

	public DataGenerator getGenerator() { return dataGenerator; }

	public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

	public <T extends DataProvider> T addProvider(T provider) { return dataGenerator.addProvider(true, provider); }

	public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> builder) {
		return addProvider(builder.create(dataGenerator.getPackOutput()));
	}

	public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> builder) {
		return addProvider(builder.create(dataGenerator.getPackOutput(), lookupProvider));
	}

	public static class Server extends GatherDataEvent {
		public Server(DataGenerator dataGenerator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
			super(dataGenerator, lookupProvider);
		}
	}

	public static class Client extends GatherDataEvent {
		public Client(DataGenerator dataGenerator, CompletableFuture<HolderLookup.Provider> lookupProvider) {
			super(dataGenerator, lookupProvider);
		}
	}

	@FunctionalInterface
	public interface DataProviderFromOutput<T extends DataProvider> {
		T create(PackOutput output);
	}

	@FunctionalInterface
	public interface DataProviderFromOutputLookup<T extends DataProvider> {
		T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
	}
}
