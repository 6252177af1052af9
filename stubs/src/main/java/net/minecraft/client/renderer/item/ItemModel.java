// Stand-in for Minecraft: how an item is drawn; the data run writes the unbaked (JSON) form.
package net.minecraft.client.renderer.item;

import com.google.gson.JsonObject;

public interface ItemModel {
	interface Unbaked {
		JsonObject toJson();
	}
}
