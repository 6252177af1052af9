// Stand-in for Minecraft: a true/false property of an item stack used by the "minecraft:condition" model.
package net.minecraft.client.renderer.item.properties.conditional;

import com.google.gson.JsonObject;

public interface ConditionalItemModelProperty {
    /** The property's fields, including "property": its type id. */
    JsonObject toJson();
}
