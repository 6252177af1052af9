// Stand-in for Minecraft: the plain "minecraft:model" item model pointing at one model file.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public class BlockModelWrapper {
	public record Unbaked(Identifier model) implements ItemModel.Unbaked {
		@Override
		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:model");
			json.addProperty("model", model.toString());
			return json;
		}
	}
}
