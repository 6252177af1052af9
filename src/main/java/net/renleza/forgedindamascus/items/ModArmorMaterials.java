package net.renleza.forgedindamascus.items;

import java.util.Map;

import net.renleza.forgedindamascus.tags.items.ModItemTags;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * The damascus steel armor material; its equipment asset key names the worn textures.
 */
public class ModArmorMaterials {
    /**
     * The asset id forgedindamascus:damascus_steel selects the worn armor textures.
     */
    public static final ResourceKey<EquipmentAsset> DAMASCUS_STEEL_KEY =
            ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("forgedindamascus", "damascus_steel"));

    /**
     * Netherite-like protection with more durability, repaired with the damascus steel ingot.
     */
    public static final ArmorMaterial DAMASCUS_STEEL = new ArmorMaterial(45,
            Map.of(ArmorType.BOOTS, 3, ArmorType.LEGGINGS, 6, ArmorType.CHESTPLATE, 8, ArmorType.HELMET, 3),
            26, SoundEvents.ARMOR_EQUIP_NETHERITE, 3.5F, 0.1F, ModItemTags.DAMASCUS_STEEL_REPAIRABLE, DAMASCUS_STEEL_KEY);
}
