// Stand-in for Minecraft: one generator of a data run; run writes its files into the output.
package net.minecraft.data;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

public interface DataProvider {
	Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	void run(CachedOutput output);

	String getName();

	/**
	 * Keys keep insertion order here; Minecraft's saveStable sorts them, so file layout may
	 * differ.
	 */
	static void saveStable(CachedOutput output, JsonElement json, Path path) {
		try {
			output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	// JSON shorthand: maps become objects (null values left out), iterables arrays, the rest primitives.
	static JsonElement toJson(Object value) {
		if (value instanceof JsonElement json) return json;
		if (value instanceof Number || value instanceof Boolean) return GSON.toJsonTree(value);
		if (value instanceof Iterable<?> list) {
			JsonArray json = new JsonArray();
			list.forEach(v -> json.add(toJson(v)));
			return json;
		}
		if (!(value instanceof Map<?, ?> map)) return new JsonPrimitive(value.toString());
		JsonObject json = new JsonObject();
		map.forEach((k, v) -> { if (v != null) json.add(k.toString(), toJson(v)); });
		return json;
	}

	static JsonObject json(Object... keysAndValues) {
		Map<Object, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) map.put(keysAndValues[i], keysAndValues[i + 1]);
		return (JsonObject) toJson(map);
	}
}
