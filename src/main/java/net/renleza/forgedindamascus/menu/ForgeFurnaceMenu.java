package net.renleza.forgedindamascus.menu;

import net.renleza.forgedindamascus.blockentities.ForgeFurnaceBlockEntity;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;

/**
 * Forge furnace menu: slots 0-2 are the inputs, 3 the output, 4-39 the player's inventory.
 */
public class ForgeFurnaceMenu extends WorkstationMenu {
    /**
     * Client side: the server sends the furnace's position.
     */
    public ForgeFurnaceMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // The position must hold a forge furnace block entity, or the cast throws. The two data
        // values are filled from the server.
        this(containerId, playerInventory,
                (ForgeFurnaceBlockEntity) playerInventory.player.level().getBlockEntity(extraData.readBlockPos()),
                new SimpleContainerData(2));
    }

    /**
     * The inputs sit in a row above, the output right of JEI's click area (30,35 93x36), which takes the clicks inside it.
     */
    public ForgeFurnaceMenu(int containerId, Inventory playerInventory, Container container, ContainerData data) {
        // The inputs sit at x 35, 53 and 71 on y 17, one 18-pixel slot apart. JEI's area spans x
        // 30 to 123, so the output at x 124 lies just past it.
        super(ModMenuTypes.FORGE_FURNACE_MENU.get(), containerId, playerInventory, container, data,
                ModBlocks.FORGE_FURNACE.get(), new int[][]{{35, 17}, {53, 17}, {71, 17}}, 124, 35);
    }
}
