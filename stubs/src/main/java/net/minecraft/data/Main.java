// Stand-in for Minecraft: the data run. Loads the mod, posts GatherDataEvent.Client on the mod bus,
package net.minecraft.data;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
	public static void main(String[] args) throws Exception {
		if (args.length < 1) throw new IllegalArgumentException("Usage: Main <output dir>");
		Path output = Path.of(args[0]);
		ModLoader loader = ModLoader.load(Dist.CLIENT);

		DataGenerator generator = new DataGenerator(output);
		CompletableFuture<HolderLookup.Provider> registries = CompletableFuture.completedFuture(HolderLookup.Provider.create(Stream.of(
				HolderLookup.RegistryLookup.of(BuiltInRegistries.BLOCK),
				HolderLookup.RegistryLookup.of(BuiltInRegistries.ITEM))));
		loader.getModEventBus().post(new GatherDataEvent.Client(generator, registries));
		if (generator.getProviders().isEmpty()) throw new IllegalStateException("No data providers were added to GatherDataEvent.Client");

		Map<String, Integer> counts = generator.run();
		int total = 0;
		for (Map.Entry<String, Integer> e : counts.entrySet()) {
			System.out.println("[datagen] " + e.getKey() + ": " + e.getValue() + " files");
			total += e.getValue();
		}
		System.out.println("[datagen] wrote " + total + " files into " + output);
	}
}
