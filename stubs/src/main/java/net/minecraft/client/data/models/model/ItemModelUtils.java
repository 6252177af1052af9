// Stand-in for Minecraft: shorthands for item models ("minecraft:model" shows one model file).
package net.minecraft.client.data.models.model;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.Identifier;

public class ItemModelUtils {
	public static ItemModel.Unbaked plainModel(Identifier model) { return () -> DataProvider.json("type", "minecraft:model", "model", model); }
}
