// Stand-in for Minecraft: a client item definition (assets/<ns>/items/<id>.json).
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

public record ClientItem(ItemModel.Unbaked model, Properties properties) {
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (!properties.handAnimationOnSwap()) json.addProperty("hand_animation_on_swap", false);
		json.add("model", model.toJson());
		if (properties.oversizedInGui()) json.addProperty("oversized_in_gui", true);
		if (properties.swapAnimationScale() != 1.0F) json.addProperty("swap_animation_scale", properties.swapAnimationScale());
		return json;
	}

	public record Properties(boolean handAnimationOnSwap, boolean oversizedInGui, float swapAnimationScale) {
		public static final Properties DEFAULT = new Properties(true, false, 1.0F);
	}
}
