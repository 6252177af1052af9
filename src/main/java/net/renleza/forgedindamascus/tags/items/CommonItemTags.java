/*
 * Declares item tag keys in the common "c" namespace for ingots, nuggets, tools, armors, shields
 * and coals, so checks can match items from any mod that shares those tags. A single helper builds
 * every key by placing the given path under the c namespace.
 */
package net.renleza.forgedindamascus.tags.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class CommonItemTags {
    private static TagKey<Item> createCItemTag(String name){
        return TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("c", name));
    }

    /**
     * Material-specific keys nest under a parent path, so INGOT_PIG_IRON becomes
     * c:ingots/pig_iron, alongside the broader c:ingots.
     */
    public static final TagKey<Item> INGOT_DAMASCUS_STEEL = createCItemTag("ingots/damascus_steel");
    public static final TagKey<Item> INGOT_PIG_IRON = createCItemTag("ingots/pig_iron");
    public static final TagKey<Item> INGOT_CAST_IRON = createCItemTag("ingots/cast_iron");
    public static final TagKey<Item> INGOTS = createCItemTag("ingots");
    public static final TagKey<Item> NUGGETS = createCItemTag("nuggets");
    public static final TagKey<Item> NUGGETS_CAST_IRON = createCItemTag("nuggets/cast_iron");
    public static final TagKey<Item> NUGGETS_PIG_IRON = createCItemTag("nuggets/pig_iron");
    public static final TagKey<Item> NUGGETS_DAMASCUS_STEEL = createCItemTag("nuggets/damascus_steel");
    /**
     * Tool paths use singular names under tools/, such as c:tools/melee_weapon, and tags match by
     * exact ID, so these strings must match the tag file paths.
     */
    public static final TagKey<Item> MELEE_WEAPONS = createCItemTag("tools/melee_weapon");
    public static final TagKey<Item> MINING_TOOLS = createCItemTag("tools/mining_tool");
    public static final TagKey<Item> TOOLS = createCItemTag("tools");
    public static final TagKey<Item> ARMORS = createCItemTag("armors");
    public static final TagKey<Item> SHIELDS = createCItemTag("shields");
    public static final TagKey<Item> COALS = createCItemTag("coals");
}
