// Stand-in for Minecraft: the vanilla item model templates the mod's models are made from.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public class ModelTemplates {
	public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/generated"));
	public static final ModelTemplate FLAT_HANDHELD_ITEM = new ModelTemplate(Identifier.withDefaultNamespace("item/handheld"));
	public static final ModelTemplate SPEAR_IN_HAND = new ModelTemplate(Identifier.withDefaultNamespace("item/spear_in_hand"));
}
