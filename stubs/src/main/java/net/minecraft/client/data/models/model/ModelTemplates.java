// Stand-in for Minecraft: the vanilla item model templates the mod's models are made from.
package net.minecraft.client.data.models.model;

public class ModelTemplates {
	public static final ModelTemplate FLAT_ITEM = new ModelTemplate("minecraft:item/generated");
	public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate("minecraft:item/handheld");
	public static final ModelTemplate SPEAR_IN_HAND = new ModelTemplate("minecraft:item/spear_in_hand");
}
