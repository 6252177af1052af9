// Stand-in for Minecraft: the data run; loads the mod, posts GatherDataEvent.Client and runs the providers added.
package net.minecraft.data;

import java.nio.file.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
	public static void main(String[] args) throws Exception {
		Path output = Path.of(args[0]);
		GatherDataEvent event = new GatherDataEvent.Client(new PackOutput(output), CompletableFuture.completedFuture(HolderLookup.Provider.create(Stream.of(
				HolderLookup.RegistryLookup.of(BuiltInRegistries.BLOCK), HolderLookup.RegistryLookup.of(BuiltInRegistries.ITEM)))));
		ModLoader.load(Dist.CLIENT).getModEventBus().post(event);
		int total = 0;
		for (DataProvider provider : event.providers) {
			int[] count = {0};
			// Minecraft's data run hashes its output and skips unchanged files; this sink writes
			// every file each time and counts it.
			provider.run((path, data) -> {
				Files.createDirectories(path.getParent());
				Files.write(path, data);
				count[0]++;
			});
			System.out.println("[datagen] " + provider.getName() + ": " + count[0] + " files");
			total += count[0];
		}
		System.out.println("[datagen] wrote " + total + " files into " + output);
	}
}
