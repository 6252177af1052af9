// Stand-in for Minecraft: shorthands for item model JSON.
package net.minecraft.client.data.models.model;

import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.Identifier;

public class ItemModelUtils {
	public static ItemModel.Unbaked plainModel(Identifier model) { return new BlockModelWrapper.Unbaked(model); }
}
