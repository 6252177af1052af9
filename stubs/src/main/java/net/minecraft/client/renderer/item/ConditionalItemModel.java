// Stand-in for Minecraft: the "minecraft:condition" item model, choosing one of two models by a property.
package net.minecraft.client.renderer.item;

import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.data.DataProvider;

public class ConditionalItemModel {
	public record Unbaked(Optional<?> transformation, ConditionalItemModelProperty property, ItemModel.Unbaked onTrue,
						  ItemModel.Unbaked onFalse) implements ItemModel.Unbaked {
		@Override
		public JsonObject toJson() {
			JsonObject json = DataProvider.json("type", "minecraft:condition");
			json.asMap().putAll(property.toJson().asMap());
			json.add("on_false", onFalse.toJson());
			json.add("on_true", onTrue.toJson());
			return json;
		}
	}
}
