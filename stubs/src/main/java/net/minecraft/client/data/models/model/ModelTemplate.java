// Stand-in for Minecraft: a model file template (its parent model); create writes one model with the given textures.
package net.minecraft.client.data.models.model;

import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public record ModelTemplate(String parent) {
	public Identifier create(Identifier location, BiConsumer<Identifier, JsonObject> output, Object... slotsAndTextures) {
		output.accept(location, DataProvider.json("parent", parent, "textures", DataProvider.json(slotsAndTextures)));
		return location;
	}
}
