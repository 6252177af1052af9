// Stand-in for Minecraft: a model file template (parent model + texture slots) that writes one model JSON.
package net.minecraft.client.data.models.model;

import java.util.*;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ModelTemplate {
	private final Optional<Identifier> model;
	private final Optional<String> suffix;
	private final List<String> requiredSlots;

	public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, String... requiredSlots) {
		this.model = model;
		this.suffix = suffix;
		this.requiredSlots = List.of(requiredSlots);
	}

	public Identifier getDefaultModelLocation(Identifier base) { return base.withSuffix(suffix.orElse("")); }

	public Identifier create(Item item, Map<String, Identifier> textures, BiConsumer<Identifier, JsonObject> output) {
		return create(ModelLocationUtils.getModelLocation(item, suffix.orElse("")), textures, output);
	}

	public Identifier create(Identifier location, Map<String, Identifier> textures, BiConsumer<Identifier, JsonObject> output) {
		for (String slot : requiredSlots) {
			if (!textures.containsKey(slot)) throw new IllegalStateException("Missing texture slot " + slot + " for model " + location);
		}
		JsonObject json = new JsonObject();
		model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
		if (!textures.isEmpty()) {
			JsonObject texturesJson = new JsonObject();
			requiredSlots.forEach(slot -> texturesJson.addProperty(slot, textures.get(slot).toString()));
			json.add("textures", texturesJson);
		}
		output.accept(location, json);
		return location;
	}
}
