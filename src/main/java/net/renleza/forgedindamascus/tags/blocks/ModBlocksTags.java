/*
 * Declares block tag keys in the forgedindamascus namespace. BlockTags.create only builds the key,
 * and the blocks each tag holds come from data.
 */
package net.renleza.forgedindamascus.tags.blocks;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlocksTags {
    private static TagKey<Block> createBlockTag(String name){
        return BlockTags.create(Identifier.fromNamespaceAndPath("forgedindamascus",name));
    }
    public static final TagKey<Block> NEEDS_DAMASCUS_STEEL_TOOL = createBlockTag("needs_damascus_steel_tool");
    public static final TagKey<Block> INCORRECT_DAMASCUS_STEEL_TOOL = createBlockTag("incorrect_damascus_steel_tool");
    /**
     * The field name and the tag path differ: this key resolves to
     * forgedindamascus:coke_kiln_heat_source.
     */
    public static final TagKey<Block> WORKSTATION_HEAT_SOURCE = createBlockTag("coke_kiln_heat_source");

}
