// Stand-in for Minecraft: the en_us language, read from every assets/*/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import net.minecraft.server.packs.PackResources;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) {
			instance = new Language();
			PackResources.listResources("assets", "lang/en_us.json").forEach((path, url) -> instance.load(url));
		}
		return instance;
	}

	/**
	 * A malformed file throws here; Minecraft's default language logs the error and continues.
	 */
	private void load(URL url) {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
				entries.put(e.getKey(), e.getValue().getAsString());
			}
		} catch (Exception e) { throw new IllegalStateException("Bad language file " + url, e); }
	}

	public String getOrDefault(String key, String fallback) { return entries.getOrDefault(key, fallback); }

	public boolean has(String key) { return entries.containsKey(key); }
}
