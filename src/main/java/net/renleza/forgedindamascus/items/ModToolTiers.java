/*
 * Static tool materials for the Damascus steel tool lines. All of them share one
 * incorrect-for-drops block tag, enchantability 26 and one repair tag, and they differ only in
 * durability, mining speed and attack damage bonus.
 */
package net.renleza.forgedindamascus.items;

import net.renleza.forgedindamascus.tags.blocks.ModBlocksTags;
import net.renleza.forgedindamascus.tags.items.ModItemTags;
import net.minecraft.world.item.ToolMaterial;

public class ModToolTiers {
    /**
     * Arguments follow ToolMaterial's order: block tag, durability, mining speed, attack damage
     * bonus, enchantability, repair tag. The base material has 4062 durability and speed 14.
     */
    public static final ToolMaterial DAMASCUS_STEEL =
            new ToolMaterial(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL, 4062, 14, 6f, 26, ModItemTags.DAMASCUS_STEEL_REPAIRABLE);

    /**
     * Double the base durability (8124), with speed 12 and a 12 damage bonus. The flaming,
     * explosive and aquatic materials below keep this durability and speed with a 10 bonus.
     */
    public static final ToolMaterial STAR_DAMASCUS_STEEL =
            new ToolMaterial(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL, 8124, 12, 12f, 26, ModItemTags.DAMASCUS_STEEL_REPAIRABLE);

    public static final ToolMaterial FLAMING_DAMASCUS_STEEL =
            new ToolMaterial(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL, 8124, 12, 10f, 26, ModItemTags.DAMASCUS_STEEL_REPAIRABLE);

    public static final ToolMaterial EXPLOSIVE_DAMASCUS_STEEL =
            new ToolMaterial(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL, 8124, 12, 10f, 26, ModItemTags.DAMASCUS_STEEL_REPAIRABLE);

    public static final ToolMaterial AQUATIC_DAMASCUS_STEEL =
            new ToolMaterial(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL, 8124, 12, 10f, 26, ModItemTags.DAMASCUS_STEEL_REPAIRABLE);

    /**
     * Triple the base durability (12186) and the fastest mining speed, 16, but only the base 6
     * damage bonus.
     */
    public static final ToolMaterial EARTH_DAMASCUS_STEEL =
            new ToolMaterial(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL, 12186, 16, 6f, 26, ModItemTags.DAMASCUS_STEEL_REPAIRABLE);
}
