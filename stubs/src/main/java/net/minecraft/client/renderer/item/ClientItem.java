// Stand-in for Minecraft: a client item definition (assets/<ns>/items/<id>.json).
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;

public record ClientItem(ItemModel.Unbaked model, Properties properties) {
	public JsonObject toJson() {
		Properties p = properties;
		return DataProvider.json("hand_animation_on_swap", p.handAnimationOnSwap() ? null : false, "model", model.toJson(),
				"oversized_in_gui", p.oversizedInGui() ? true : null, "swap_animation_scale", p.swapAnimationScale() == 1.0F ? null : p.swapAnimationScale());
	}

	public record Properties(boolean handAnimationOnSwap, boolean oversizedInGui, float swapAnimationScale) {
		public static final Properties DEFAULT = new Properties(true, false, 1.0F);
	}
}
