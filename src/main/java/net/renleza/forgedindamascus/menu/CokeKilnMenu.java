/*
 * The coke kiln menu, built on WorkstationMenu with one input at (56,35) and the output at
 * (116,35). Its machine slot count is therefore 2, and shift-clicking from the player's inventory
 * targets only slot 0.
 */
package net.renleza.forgedindamascus.menu;

import net.renleza.forgedindamascus.blockentities.CokeKilnBlockEntity;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * Coke kiln menu: slot 0 is the input, 1 the output, 2-37 the player's inventory.
 */
public class CokeKilnMenu extends WorkstationMenu {
    /**
     * Client side: the server sends the kiln's position.
     */
    public CokeKilnMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // The cast expects a coke kiln block entity at the received position. The two new data
        // values are progress and max progress, which the server's updates then fill.
        this(containerId, playerInventory,
                (CokeKilnBlockEntity) playerInventory.player.level().getBlockEntity(extraData.readBlockPos()),
                new SimpleContainerData(2));
    }

    public CokeKilnMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        super(ModMenuTypes.COKE_KILN_MENU.get(), containerId, playerInventory, container, data,
                ModBlocks.COKE_KILN.get(), new int[][]{{56, 35}}, 116, 35);
    }
}
