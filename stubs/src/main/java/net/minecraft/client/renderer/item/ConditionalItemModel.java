// Stand-in for Minecraft: the "minecraft:condition" item model, choosing one of two models by a property.
package net.minecraft.client.renderer.item;

import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;

public class ConditionalItemModel {
	public record Unbaked(Optional<?> transformation, ConditionalItemModelProperty property, ItemModel.Unbaked onTrue,
						  ItemModel.Unbaked onFalse) implements ItemModel.Unbaked {
		@Override
		public JsonObject toJson() {
			if (transformation.isPresent()) throw new UnsupportedOperationException("The stand-in writes no item model transformation");
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:condition");
			property.toJson().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
			json.add("on_false", onFalse.toJson());
			json.add("on_true", onTrue.toJson());
			return json;
		}
	}
}
