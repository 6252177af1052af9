/*
 * Generates the block tag files for the forgedindamascus namespace. addTags fills vanilla
 * behaviour tags, the mod's own Damascus tier and heat source tags, and common storage and
 * workstation tags. Mod blocks are named through ModBlocks.getRK and vanilla blocks through the
 * vanilla helper, so every entry is a registry key rather than a block object. Tags built with
 * addTag nest other tags, so their final contents follow whatever those nested tags hold.
 */
package net.renleza.forgedindamascus.datagen;

import java.util.concurrent.CompletableFuture;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.tags.blocks.CommonBlockTags;
import net.renleza.forgedindamascus.tags.blocks.ModBlocksTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlocksTagsProvider extends BlockTagsProvider {

    public ModBlocksTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "forgedindamascus");
    }

    /**
     * Looks the block up in the built-in block registry. The Optional's get() throws if the block
     * has no key, so pass only registered blocks, such as the Blocks constants used below.
     */
    private static ResourceKey<Block> vanilla(Block block) {
        return BuiltInRegistries.BLOCK.getResourceKey(block).get();
    }

    /**
     * Every block the mod adds is listed under the pickaxe tag, but the tier tags that follow add
     * requirements to only some of them. The buttons, pressure plates, coke blocks, piggy bank,
     * coke kiln and lantern get no tier requirement from this provider.
     */
    protected void addTags(HolderLookup.Provider provider) {
        //region REGISTRATION
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.getRK(ModBlocks.COKE_COAL_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_PRESSURE_PLATE.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_BUTTON.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PRESSURE_PLATE.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BUTTON.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_PRESSURE_PLATE.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_BUTTON.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.FORGE_FURNACE.get()))
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS.get()))
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS_SLAB.get()))
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS_WALL.get()))
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS_STAIRS.get()))
                .add(ModBlocks.getRK(ModBlocks.PIGGY_BANK.get()))
                .add(ModBlocks.getRK(ModBlocks.COKE_KILN.get()))
                .add(ModBlocks.getRK(ModBlocks.ENGRAVED_LANTERN.get()));

        // The stone tier covers the cast iron and pig iron blocks, doors and trapdoors and the
        // forge furnace, but not their buttons or pressure plates.
        tag(BlockTags.NEEDS_STONE_TOOL)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.FORGE_FURNACE.get()));

        // The diamond tier applies to the Damascus steel block, door and trapdoor. Through the
        // nesting below, these three also land in NEEDS_DAMASCUS_STEEL_TOOL.
        tag(BlockTags.NEEDS_DIAMOND_TOOL)
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_TRAPDOOR.get()));


        // The coke coal block is added to all three infiniburn tags, so fire on top of it keeps
        // burning in the overworld, the end and the nether alike.
        tag(BlockTags.INFINIBURN_OVERWORLD)
                .add(ModBlocks.getRK(ModBlocks.COKE_COAL_BLOCK.get()));
        tag(BlockTags.INFINIBURN_END)
                .add(ModBlocks.getRK(ModBlocks.COKE_COAL_BLOCK.get()));
        tag(BlockTags.INFINIBURN_NETHER)
                .add(ModBlocks.getRK(ModBlocks.COKE_COAL_BLOCK.get()));

        // Each shape variant joins the vanilla tag for its kind, and each material's button,
        // plate, door and trapdoor appears once in its tag.
        tag(BlockTags.BUTTONS)
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_BUTTON.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BUTTON.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_BUTTON.get()))
                ;
        tag(BlockTags.PRESSURE_PLATES)
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_PRESSURE_PLATE.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_PRESSURE_PLATE.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_PRESSURE_PLATE.get()))
                ;
        tag(BlockTags.DOORS)
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_DOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_DOOR.get()))
        ;
        tag(BlockTags.TRAPDOORS)
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_TRAPDOOR.get()))
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_TRAPDOOR.get()))
        ;

        // The coke brick wall, stairs and slab each sit only in the vanilla tag for their shape.
        tag(BlockTags.WALLS)
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS_WALL.get()))
                ;
        tag(BlockTags.STAIRS)
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS_STAIRS.get()))
                ;
        tag(BlockTags.SLABS)
                .add(ModBlocks.getRK(ModBlocks.COKE_BRICKS_SLAB.get()))
                ;

        //endregion REGISTRATION;

        //region REGISTRATION LEVEL

        tag(ModBlocksTags.NEEDS_DAMASCUS_STEEL_TOOL)
                .addTag(BlockTags.NEEDS_DIAMOND_TOOL);

        // This tag nests the netherite incorrect tag, so a tool using it fails on exactly the
        // blocks a netherite tool fails on. The needs tag just above likewise mirrors the diamond
        // needs tag.
        tag(ModBlocksTags.INCORRECT_DAMASCUS_STEEL_TOOL)
                .addTag(BlockTags.INCORRECT_FOR_NETHERITE_TOOL);

        // Heat sources combine the campfire and fire tags with lava and the magma block, which are
        // added by key through the vanilla helper.
        tag(ModBlocksTags.WORKSTATION_HEAT_SOURCE)
                .addTag(BlockTags.CAMPFIRES)
                .addTag(BlockTags.FIRE)
                .add(vanilla(Blocks.LAVA))
                .add(vanilla(Blocks.MAGMA_BLOCK));
        //endregion REGISTRATION LEVEL

        //region REGISTRATION STORAGE
        tag(CommonBlockTags.STORAGE_BLOCKS_CAST_IRON)
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BLOCK.get()));

        // Each material storage tag holds only its own block.
        tag(CommonBlockTags.STORAGE_BLOCKS_PIG_IRON)
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_BLOCK.get()));

        tag(CommonBlockTags.STORAGE_BLOCKS_COKE_COAL)
                .add(ModBlocks.getRK(ModBlocks.COKE_COAL_BLOCK.get()));

        tag(CommonBlockTags.STORAGE_BLOCKS_DAMASCUS_STEEL)
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_BLOCK.get()));


        // The parent storage tag lists the four blocks directly instead of nesting the material
        // tags. A new storage block must therefore be added both to its material tag and here.
        tag(CommonBlockTags.STORAGE_BLOCKS)
                .add(ModBlocks.getRK(ModBlocks.DAMASCUS_STEEL_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.COKE_COAL_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.PIG_IRON_BLOCK.get()))
                .add(ModBlocks.getRK(ModBlocks.CAST_IRON_BLOCK.get()));
        //endregion REGISTRATION storage

        // region PLAYER WORKSTATIONS
        tag(CommonBlockTags.PLAYER_WORKSTATIONS)
                .add(ModBlocks.getRK(ModBlocks.COKE_KILN.get()))
                .add(ModBlocks.getRK(ModBlocks.FORGE_FURNACE.get()));
        // Each per-workstation tag holds one block, matching the two entries of the general
        // workstation tag above; the piggy bank is in neither.
        tag(CommonBlockTags.PLAYER_WORKSTATIONS_FORGE_FURNACE)
                .add(ModBlocks.getRK(ModBlocks.FORGE_FURNACE.get()));
        tag(CommonBlockTags.PLAYER_WORKSTATIONS_COKE_KILN)
                .add(ModBlocks.getRK(ModBlocks.COKE_KILN.get()));
        //endregion

    }

}
