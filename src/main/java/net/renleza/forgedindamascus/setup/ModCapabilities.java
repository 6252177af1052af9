/*
 * Exposes the item-handling block capability for the forge furnace, coke kiln and piggy bank block
 * entity types. Each provider wraps the queried block entity and face in a new
 * WorldlyContainerWrapper, so the slots reachable from a side follow that block entity's own
 * worldly-container rules.
 */
package net.renleza.forgedindamascus.setup;

import net.renleza.forgedindamascus.blockentities.CokeKilnBlockEntity;
import net.renleza.forgedindamascus.blockentities.ForgeFurnaceBlockEntity;
import net.renleza.forgedindamascus.blockentities.PiggyBankBlockEntity;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.minecraft.core.Direction;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.transfer.item.WorldlyContainerWrapper;

@EventBusSubscriber(modid = "forgedindamascus")
public class ModCapabilities {
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event){
        // A fresh wrapper is built on each lookup, so any per-side slot restrictions are applied
        // for the exact face that was queried.
        event.registerBlockEntity(
                Capabilities.Item.BLOCK,
                ModBlockEntities.FORGE_FURNACE.get(),
                (ForgeFurnaceBlockEntity blockEntity, Direction side) -> new WorldlyContainerWrapper(blockEntity, side)
        );
        event.registerBlockEntity(
                Capabilities.Item.BLOCK,
                ModBlockEntities.COKE_KILN.get(),
                (CokeKilnBlockEntity blockEntity, Direction side) -> new WorldlyContainerWrapper(blockEntity, side)
        );
        event.registerBlockEntity(
                Capabilities.Item.BLOCK,
                ModBlockEntities.PIGGY_BANK.get(),
                (PiggyBankBlockEntity blockEntity, Direction side) -> new WorldlyContainerWrapper(blockEntity, side)
        );
    }
}
