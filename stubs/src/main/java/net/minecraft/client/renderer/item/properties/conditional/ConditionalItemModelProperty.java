// Stand-in for Minecraft: a true/false property of an item stack, for the "minecraft:condition" model.
package net.minecraft.client.renderer.item.properties.conditional;

import com.google.gson.JsonObject;

public interface ConditionalItemModelProperty {
	JsonObject toJson();
}
