// Stand-in for Minecraft: the "minecraft:select" item model, choosing a model by a property's value.
package net.minecraft.client.renderer.item;

import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.Identifier;

public class SelectItemModel {
	public record Unbaked(Identifier property, List<SwitchCase> cases, Optional<ItemModel.Unbaked> fallback) implements ItemModel.Unbaked {
		@Override
		public JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:select");
			JsonArray casesJson = new JsonArray();
			for (SwitchCase c : cases) {
				JsonObject caseJson = new JsonObject();
				caseJson.add("model", c.model().toJson());
				JsonArray when = new JsonArray();
				c.values().forEach(when::add);
				caseJson.add("when", when);
				casesJson.add(caseJson);
			}
			json.add("cases", casesJson);
			fallback.ifPresent(f -> json.add("fallback", f.toJson()));
			json.addProperty("property", property.toString());
			return json;
		}
	}

	public record SwitchCase(List<String> values, ItemModel.Unbaked model) {
	}
}
