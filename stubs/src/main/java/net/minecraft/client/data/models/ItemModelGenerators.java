// Stand-in for Minecraft: item model helpers the mod calls (flat items, spears, trimmable armor).
package net.minecraft.client.data.models;

import java.util.*;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;

import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ItemModelGenerators {
	public static final Identifier TRIM_PREFIX_HELMET = prefixForSlotTrim("helmet");
	public static final Identifier TRIM_PREFIX_CHESTPLATE = prefixForSlotTrim("chestplate");
	public static final Identifier TRIM_PREFIX_LEGGINGS = prefixForSlotTrim("leggings");
	public static final Identifier TRIM_PREFIX_BOOTS = prefixForSlotTrim("boots");

	public final ItemModelOutput itemModelOutput;
	public final BiConsumer<Identifier, JsonObject> modelOutput;

	public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public static Identifier prefixForSlotTrim(String slotName) {
		return Identifier.withDefaultNamespace("trims/items/" + slotName + "_trim");
	}

	public Identifier createFlatItemModel(Item item, ModelTemplate template) {
		return template.create(ModelLocationUtils.getModelLocation(item), Map.of("layer0", TextureMapping.getItemTexture(item)), modelOutput);
	}

	public Identifier createFlatItemModel(Item item, String suffix, ModelTemplate template) {
		return template.create(ModelLocationUtils.getModelLocation(item, suffix), Map.of("layer0", TextureMapping.getItemTexture(item, suffix)), modelOutput);
	}

	public void generateFlatItem(Item item, ModelTemplate template) {
		itemModelOutput.accept(item, ItemModelUtils.plainModel(createFlatItemModel(item, template)));
	}

	public void generateSpear(Item item) {
		ItemModel.Unbaked flat = ItemModelUtils.plainModel(createFlatItemModel(item, ModelTemplates.FLAT_ITEM));
		ItemModel.Unbaked inHand = ItemModelUtils.plainModel(ModelTemplates.SPEAR_IN_HAND.create(item,
				Map.of("layer0", TextureMapping.getItemTexture(item, "_in_hand")), modelOutput));
		ItemModel.Unbaked model = new SelectItemModel.Unbaked(Identifier.withDefaultNamespace("display_context"),
				List.of(new SelectItemModel.SwitchCase(List.of("gui", "ground", "fixed", "on_shelf"), flat)), Optional.of(inHand));
		itemModelOutput.accept(item, model, new ClientItem.Properties(true, false, 1.95F));
	}

	public void generateTrimmableItem(Item armor, ResourceKey<EquipmentAsset> equipmentAssetId, Identifier slotTrimPrefix, boolean hasDyedLayer) {
		if (hasDyedLayer) throw new UnsupportedOperationException("The stand-in writes no dyed armor layers");
		itemModelOutput.accept(armor, ItemModelUtils.plainModel(createFlatItemModel(armor, ModelTemplates.FLAT_ITEM)));
	}
}
