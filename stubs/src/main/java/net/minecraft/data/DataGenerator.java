// Stand-in for Minecraft: holds a data run's providers and runs them in the order they were added.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public class DataGenerator {
	private final PackOutput packOutput;
	private final List<DataProvider> providers = new ArrayList<>();

	public DataGenerator(Path outputFolder) { this.packOutput = new PackOutput(outputFolder); }

	public PackOutput getPackOutput() { return packOutput; }

	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) providers.add(provider);
		return provider;
	}

	public List<DataProvider> getProviders() { return List.copyOf(providers); }

	public Map<String, Integer> run() throws IOException {
		Set<Path> written = new HashSet<>();
		Map<String, Integer> counts = new LinkedHashMap<>();
		for (DataProvider provider : providers) {
			int[] count = {0};
			CachedOutput output = (path, data) -> {
				if (!written.add(path.toAbsolutePath().normalize())) {
					throw new IllegalStateException("Duplicate file " + path + " from " + provider.getName());
				}
				Files.createDirectories(path.getParent());
				if (!Files.exists(path) || !Arrays.equals(Files.readAllBytes(path), data)) { Files.write(path, data); }
				count[0]++;
			};
			provider.run(output).join();
			counts.merge(provider.getName(), count[0], Integer::sum);
		}
		return counts;
	}
}
