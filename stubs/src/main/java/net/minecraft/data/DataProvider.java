// Stand-in for Minecraft: one generator of a data run; run writes its files into the output.
package net.minecraft.data;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;

public interface DataProvider {
	CompletableFuture<?> run(CachedOutput output);

	String getName();

	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n";
		try {
			output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return CompletableFuture.completedFuture(null);
	}
}
