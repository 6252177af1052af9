// Stand-in for Minecraft: an entity attribute with its base value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {
}
