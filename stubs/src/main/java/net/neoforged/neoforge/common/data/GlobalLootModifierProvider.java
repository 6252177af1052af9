// Stand-in for NeoForge: writes global loot modifiers (each through its own codec) and NeoForge's list of them.
package net.neoforged.neoforge.common.data;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.*;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registries;
	private final String modid;
	private final Map<String, JsonObject> toSerialize = new LinkedHashMap<>();
	private boolean replace = false;

	public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
		this.output = output;
		this.registries = registries;
		this.modid = modid;
	}

	protected void replacing() { this.replace = true; }

	protected abstract void start();

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		return registries.thenCompose(lookup -> {
			toSerialize.clear();
			start();
			Path dataFolder = output.getOutputFolder(PackOutput.Target.DATA_PACK);
			JsonArray entries = new JsonArray();
			toSerialize.forEach((name, json) -> {
				entries.add(Identifier.fromNamespaceAndPath(modid, name).toString());
				DataProvider.saveStable(cache, json, dataFolder.resolve(modid).resolve("loot_modifiers").resolve(name + ".json"));
			});
			JsonObject list = new JsonObject();
			list.addProperty("replace", replace);
			list.add("entries", entries);
			DataProvider.saveStable(cache, list, dataFolder.resolve("neoforge").resolve("loot_modifiers").resolve("global_loot_modifiers.json"));
			return CompletableFuture.completedFuture(null);
		});
	}

	public <T extends IGlobalLootModifier> void add(String modifier, T instance, List<ICondition> conditions) {
		if (!conditions.isEmpty()) {
			throw new UnsupportedOperationException("The stand-in writes no load conditions (modifier " + modifier + ")");
		}
		MapCodec<? extends IGlobalLootModifier> codec = instance.codec();
		Identifier type = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(codec);
		if (type == null) throw new IllegalStateException("Loot modifier codec of " + modifier + " is not registered");
		JsonObject json = new JsonObject();
		json.addProperty("type", type.toString());
		encode(codec, instance).entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
		if (toSerialize.put(modifier, json) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
	}

	public <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
		add(modifier, instance, Arrays.asList(conditions));
	}

	@SuppressWarnings("unchecked")
	private static <M extends IGlobalLootModifier> JsonObject encode(MapCodec<M> codec, IGlobalLootModifier instance) {
		return codec.toJson((M) instance);
	}

	@Override
	public String getName() { return "Global Loot Modifiers : " + modid; }
}
