// Stand-in for NeoForge: writes global loot modifiers (each through its codec) and NeoForge's list of them.
package net.neoforged.neoforge.common.data;

import static net.minecraft.data.DataProvider.json;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class GlobalLootModifierProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final Map<Identifier, JsonObject> toSerialize = new LinkedHashMap<>();

	public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
		this.output = output;
		this.modid = modid;
	}

	protected abstract void start();

	@Override
	public void run(CachedOutput cache) {
		start();
		toSerialize.forEach((id, json) -> DataProvider.saveStable(cache, json, output.json("data", "loot_modifiers", id)));
		DataProvider.saveStable(cache, json("replace", false, "entries", toSerialize.keySet()),
				output.json("data", "loot_modifiers", Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
	}

	/**
	 * The conditions are ignored; NeoForge's provider writes them into the modifier's JSON.
	 */
	@SuppressWarnings("unchecked")
	public <T extends IGlobalLootModifier> void add(String modifier, T instance, ICondition... conditions) {
		JsonObject json = json("type", NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getKey(instance.codec()));
		json.asMap().putAll(((MapCodec<T>) instance.codec()).toJson(instance).asMap());
		toSerialize.put(Identifier.fromNamespaceAndPath(modid, modifier), json);
	}

	@Override
	public String getName() { return "Global Loot Modifiers : " + modid; }
}
