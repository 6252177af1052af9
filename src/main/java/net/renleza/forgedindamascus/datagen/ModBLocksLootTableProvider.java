/*
 * Generates block loot tables during data generation. generate assigns a table to each block, and
 * getKnownBlocks tells the base class which blocks must have one. Every entry of ModBlocks.BLOCKS
 * is reported as known, so a block registered there without a matching line in generate fails the
 * data run with a missing loot table error, unless that block is set to drop nothing.
 */
package net.renleza.forgedindamascus.datagen;

import java.util.Set;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

public class ModBLocksLootTableProvider extends BlockLootSubProvider {

    public ModBLocksLootTableProvider(HolderLookup.Provider registries){
        // The empty set exempts no item from explosion decay, so self drops can be lost when the
        // block is blown up. Enabling all feature flags keeps any block from being filtered out by
        // flag.
        super(Set.of(),  FeatureFlags.REGISTRY.allFlags(),registries);
    }

    @Override
    protected void generate() {
        dropSelf(ModBlocks.PIG_IRON_BLOCK.get());
        dropSelf(ModBlocks.PIG_IRON_PRESSURE_PLATE.get());
        dropSelf(ModBlocks.PIG_IRON_BUTTON.get());
        // The door table drops the item only from the lower half, so breaking a two-block door
        // yields one door, not two.
        add(ModBlocks.PIG_IRON_DOOR.get(), this::createDoorTable);
        dropSelf(ModBlocks.PIG_IRON_TRAPDOOR.get());

        dropSelf(ModBlocks.CAST_IRON_BLOCK.get());
        dropSelf(ModBlocks.CAST_IRON_BUTTON.get());
        dropSelf(ModBlocks.CAST_IRON_PRESSURE_PLATE.get());
        add(ModBlocks.CAST_IRON_DOOR.get(), this::createDoorTable);
        dropSelf(ModBlocks.CAST_IRON_TRAPDOOR.get());

        dropSelf(ModBlocks.DAMASCUS_STEEL_BLOCK.get());
        dropSelf(ModBlocks.DAMASCUS_STEEL_PRESSURE_PLATE.get());
        dropSelf(ModBlocks.DAMASCUS_STEEL_BUTTON.get());
        dropSelf(ModBlocks.DAMASCUS_STEEL_TRAPDOOR.get());
        add(ModBlocks.DAMASCUS_STEEL_DOOR.get(), this::createDoorTable);

        dropSelf(ModBlocks.COKE_COAL_BLOCK.get());
        dropSelf(ModBlocks.FORGE_FURNACE.get());

        dropSelf(ModBlocks.COKE_BRICKS.get());
        dropSelf(ModBlocks.COKE_BRICKS_STAIRS.get());
        dropSelf(ModBlocks.COKE_BRICKS_WALL.get());
        // The slab table drops two slabs when a double slab is broken and one otherwise.
        add(ModBlocks.COKE_BRICKS_SLAB.get(), this::createSlabItemTable);

        dropSelf(ModBlocks.PIGGY_BANK.get());
        dropSelf(ModBlocks.COKE_KILN.get());

        dropSelf(ModBlocks.ENGRAVED_LANTERN.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference builds a fresh stream on each iterator() call, so the base class
        // can walk the block list more than once.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value)::iterator;
    }
}
