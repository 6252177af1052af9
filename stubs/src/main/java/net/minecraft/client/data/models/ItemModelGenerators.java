// Stand-in for Minecraft: item model helpers the mod calls (flat items, spears, trimmable armor).
package net.minecraft.client.data.models;

import static net.minecraft.data.DataProvider.json;

import java.util.List;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ItemModelGenerators {
	public static final Identifier TRIM_PREFIX_HELMET = Identifier.withDefaultNamespace("trims/items/helmet_trim");
	public static final Identifier TRIM_PREFIX_CHESTPLATE = Identifier.withDefaultNamespace("trims/items/chestplate_trim");
	public static final Identifier TRIM_PREFIX_LEGGINGS = Identifier.withDefaultNamespace("trims/items/leggings_trim");
	public static final Identifier TRIM_PREFIX_BOOTS = Identifier.withDefaultNamespace("trims/items/boots_trim");

	public final ItemModelOutput itemModelOutput;
	public final BiConsumer<Identifier, JsonObject> modelOutput;

	public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public Identifier createFlatItemModel(Item item, ModelTemplate template) { return createFlatItemModel(item, "", template); }

	public Identifier createFlatItemModel(Item item, String suffix, ModelTemplate template) {
		Identifier location = BuiltInRegistries.ITEM.getKey(item).withPrefix("item/").withSuffix(suffix);
		return template.create(location, modelOutput, "layer0", location);
	}

	public void generateFlatItem(Item item, ModelTemplate template) { itemModelOutput.accept(item, ItemModelUtils.plainModel(createFlatItemModel(item, template))); }

	public void generateSpear(Item item) {
		JsonObject flat = ItemModelUtils.plainModel(createFlatItemModel(item, ModelTemplates.FLAT_ITEM)).toJson();
		JsonObject inHand = ItemModelUtils.plainModel(createFlatItemModel(item, "_in_hand", ModelTemplates.SPEAR_IN_HAND)).toJson();
		itemModelOutput.register(item, new ClientItem(() -> json("type", "minecraft:select", "cases", List.of(json("model", flat, "when", List.of("gui", "ground", "fixed",
				"on_shelf"))), "fallback", inHand, "property", "minecraft:display_context"), new ClientItem.Properties(true, false, 1.95F)));
	}

	/**
	 * Ignores the asset id, trim prefix and dyed-layer flag and writes a plain flat item.
	 * Minecraft's version adds a model case for each trim material from the trim textures and
	 * tints a dyed layer.
	 */
	public void generateTrimmableItem(Item armor, ResourceKey<EquipmentAsset> equipmentAssetId, Identifier slotTrimPrefix, boolean hasDyedLayer) {
		generateFlatItem(armor, ModelTemplates.FLAT_ITEM);
	}
}
