// Stand-in for Minecraft: the integrated server: loads the data packs (vanilla stand-in data and the mod's data) and runs one level.
package net.minecraft.server;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;
import com.mojang.logging.LogUtils;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.PackResources;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.RecipeManager;

/**
 * An object entry in a tag keeps only its id, so an entry marked "required": false counts like any
 * other. Vanilla Minecraft skips such an optional entry when it names nothing, but this stub
 * throws at the unknown-entry check in resolve.
 */
public class MinecraftServer {
	private static final List<String> PACK_ROOTS = List.of("vanilla/data", "data");
	private final RecipeManager recipeManager = new RecipeManager();
	private final LootData lootData = new LootData();
	private final ServerLevel overworld;

	public MinecraftServer() {
		reloadResources();
		this.overworld = new ServerLevel(this);
	}

	public RecipeManager getRecipeManager() { return recipeManager; }

	public LootData getLootData() { return lootData; }



	public void reloadResources() {
		Map<String, List<URL>> files = new LinkedHashMap<>();
		for (String root : PACK_ROOTS) {
			PackResources.listResources(root, ".json").forEach((key, url) -> {
				String path = key.contains("#") ? key.substring(0, key.indexOf('#')) : key;
				files.computeIfAbsent(path, p -> new ArrayList<>()).add(url);
			});
		}
		for (Registry<?> registry : BuiltInRegistries.all()) loadTags(registry, files);
		recipeManager.load(latest(files, "recipe/"));
		List<URL> modifierLists = files.getOrDefault("neoforge/loot_modifiers/global_loot_modifiers.json", List.of());
		Map<Identifier, URL> modifiers = latest(files, "loot_modifiers/");
		modifiers.remove(Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifiers"));
		lootData.load(latest(files, "loot_table/"), modifiers, modifierLists);
	}

	private static Map<Identifier, URL> latest(Map<String, List<URL>> files, String folder) {
		Map<Identifier, URL> found = new LinkedHashMap<>();
		files.forEach((path, urls) -> {
			int slash = path.indexOf('/');
			String rest = path.substring(slash + 1);
			if (rest.startsWith(folder) && rest.endsWith(".json")) {
				String name = rest.substring(folder.length(), rest.length() - ".json".length());
				found.put(Identifier.fromNamespaceAndPath(path.substring(0, slash), name), urls.get(urls.size() - 1));
			}
		});
		return found;
	}

	private static <T> void loadTags(Registry<T> registry, Map<String, List<URL>> files) {
		String folder = "tags/" + registry.key().identifier().getPath() + "/";
		Map<TagKey<T>, List<String>> raw = new LinkedHashMap<>();
		files.forEach((path, urls) -> {
			int slash = path.indexOf('/');
			String rest = path.substring(slash + 1);
			if (!rest.startsWith(folder) || !rest.endsWith(".json")) return;
			TagKey<T> key = TagKey.create(registry.key(), Identifier.fromNamespaceAndPath(path.substring(0, slash),
					rest.substring(folder.length(), rest.length() - ".json".length())));
			List<String> values = raw.computeIfAbsent(key, k -> new ArrayList<>());
			for (URL url : urls) {
				JsonObject json = read(url);
				if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
				for (JsonElement e : json.getAsJsonArray("values")) {
					values.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
				}
			}
		});
		Map<TagKey<T>, Set<T>> resolved = new HashMap<>();
		for (TagKey<T> key : raw.keySet()) resolve(registry, key, raw, resolved, new HashSet<>());
		registry.bindTags(resolved);
	}

	private static <T> Set<T> resolve(Registry<T> registry, TagKey<T> key, Map<TagKey<T>, List<String>> raw,
									  Map<TagKey<T>, Set<T>> resolved, Set<TagKey<T>> visiting) {
		if (resolved.containsKey(key)) return resolved.get(key);
		if (!visiting.add(key)) throw new IllegalStateException("Tag cycle at " + key);
		Set<T> values = new LinkedHashSet<>();
		for (String entry : raw.getOrDefault(key, List.of())) {
			if (entry.startsWith("#")) {
				TagKey<T> child = TagKey.create(registry.key(), Identifier.parse(entry.substring(1)));
				// A reference to a tag that no file defines only logs a warning here and adds
				// nothing. In vanilla Minecraft, a missing required tag reference makes the whole
				// referring tag fail to load.
				if (!raw.containsKey(child)) LogUtils.getLogger().warn("Tag {} refers to missing tag {}", key.location(), child.location());
				values.addAll(resolve(registry, child, raw, resolved, visiting));
			} else {
				T value = registry.getValue(Identifier.parse(entry));
				if (value == null) throw new IllegalStateException("Tag " + key.location() + " names unknown entry " + entry);
				values.add(value);
			}
		}
		resolved.put(key, values);
		return values;
	}

	private static JsonObject read(URL url) {
		try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception e) { throw new IllegalStateException("Bad data file " + url, e); }
	}
}
