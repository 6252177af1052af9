package net.renleza.forgedindamascus.menu;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Shared part of the forge furnace and coke kiln menus: the machine's input slots, then one output
 * slot, then the 36 player slots; progress and max progress come from the block entity's data.
 */
public abstract class WorkstationMenu extends AbstractContainerMenu {
    /**
     * Width in pixels of the full progress arrow on the screen.
     */
    public static final int ARROW_WIDTH = 24;
    /**
     * The player's 27 main slots plus the 9 hotbar slots, added after the machine slots.
     */
    private static final int PLAYER_SLOTS = 36;

    private final int machineSlots;
    private final ContainerData data;
    private final ContainerLevelAccess access;
    private final Block block;

    protected WorkstationMenu(MenuType<?> menuType, int containerId, Inventory playerInventory, Container container,
                              ContainerData data, Block block, int[][] inputPositions, int outputX, int outputY) {
        super(menuType, containerId);
        // The inputs plus one output. With 3 inputs this is 4, so the player slots start at index
        // 4.
        this.machineSlots = inputPositions.length + 1;
        this.data = data;
        this.block = block;
        // A container that is not a block entity in a level gets NULL access, and a menu with NULL
        // access is never closed by stillValid.
        this.access = container instanceof BlockEntity blockEntity && blockEntity.getLevel() != null
                ? ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos())
                : ContainerLevelAccess.NULL;
        for (int i = 0; i < inputPositions.length; i++) {
            // Input i uses container slot i. The output uses the next container slot,
            // inputPositions.length.
            addSlot(new Slot(container, i, inputPositions[i][0], inputPositions[i][1]));
        }
        // Nothing can be put into the output slot, by hand or by shift-click.
        addSlot(new Slot(container, inputPositions.length, outputX, outputY) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });
        addStandardInventorySlots(playerInventory, 8, 84);
        // Data index 0 is progress and index 1 is max progress. Both are synced to the client
        // through these data slots.
        addDataSlots(data);
    }

    public boolean isCrafting() {
        return data.get(0) > 0;
    }

    /**
     * The arrow's width for the current progress, e.g. 12 of 24 pixels at half of the cooking time.
     */
    public int getScaledArrowProgress() {
        int progress = data.get(0);
        int maxProgress = data.get(1);
        // The zero check avoids division by zero. Multiplying first and then rounding down gives,
        // for example, 50 * 24 / 200 = 6 pixels.
        return maxProgress != 0 && progress != 0 ? progress * ARROW_WIDTH / maxProgress : 0;
    }

    /**
     * Shift-click: machine slots go to the player's inventory, player slots go to the inputs.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        // Returning EMPTY ends the repeated shift-click moves.
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index < machineSlots) {
            // The end index is exclusive. Reverse fills from the end of the player slots, the
            // hotbar, first.
            if (!moveItemStackTo(stack, machineSlots, machineSlots + PLAYER_SLOTS, true)) return ItemStack.EMPTY;
        } else if (!moveItemStackTo(stack, 0, machineSlots - 1, false)) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // Runs for every move, including a move out of the output slot.
        slot.onTake(player, stack);
        return original;
    }

    /**
     * The menu closes once its block is gone or the player walks away.
     */
    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, block);
    }
}
