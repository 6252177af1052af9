/*
 * Declares item tag keys in the forgedindamascus namespace through ItemTags.create, which builds
 * only the key.
 */
package net.renleza.forgedindamascus.tags.items;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {
    private static TagKey<Item> createItemTag(String name){
        return ItemTags.create(Identifier.fromNamespaceAndPath("forgedindamascus", name));
    }
    /**
     * This key resolves to forgedindamascus:damascus_steel_repairable; the items it contains are
     * defined by tag data, not in this class.
     */
    public static TagKey<Item> DAMASCUS_STEEL_REPAIRABLE = createItemTag("damascus_steel_repairable");
    public static TagKey<Item> DAMASCUS_TOOL_MATERIAL = createItemTag("damascus_tool_material");

}
