/*
 * Block entity holding a single item stack in storedItem and exposing it as a one-slot container.
 * Block code can read or replace the stack through getStoredItem and setStoredItem. The container
 * methods let automation pull from it on any face but never push into it. The stack is saved and
 * loaded under one key; slot indices other than 0 read as empty and are ignored on write.
 */
package net.renleza.forgedindamascus.blockentities;

import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class PiggyBankBlockEntity extends BlockEntity implements WorldlyContainer {

    private static final int SLOT = 0;
    private static final int[] SLOTS = {SLOT};

    /**
     * ItemStack.EMPTY marks an empty bank.
     */
    private ItemStack storedItem = ItemStack.EMPTY;

    public PiggyBankBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.PIGGY_BANK.get(), pos, blockState);
    }

    /**
     * Returns the held stack itself, so changing it alters the bank's contents without marking the
     * block changed.
     */
    public ItemStack getStoredItem() {
        return this.storedItem;
    }

    public void setStoredItem(ItemStack stack) {
        // Stores the given stack as-is and marks the block changed so it is saved.
        this.storedItem = stack;
        this.setChanged();
    }

    // --- Container implementation ---

    @Override
    public int getContainerSize() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return this.storedItem.isEmpty();
    }

    @Override
    public ItemStack getItem(int slot) {
        return slot == SLOT ? this.storedItem : ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        if (slot != SLOT || this.storedItem.isEmpty()) {
            return ItemStack.EMPTY;
        }
        // split takes up to amount items off the stored stack and leaves the rest in place. The
        // block is marked changed only when something actually came out.
        ItemStack result = this.storedItem.split(amount);
        if (!result.isEmpty()) {
            this.setChanged();
        }
        return result;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        if (slot != SLOT) {
            return ItemStack.EMPTY;
        }
        // Hands over the whole stack and empties the slot without calling setChanged.
        ItemStack result = this.storedItem;
        this.storedItem = ItemStack.EMPTY;
        return result;
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot == SLOT) {
            this.storedItem = stack;
            this.setChanged();
        }
    }

    @Override
    public void clearContent() {
        // Empties the slot without calling setChanged.
        this.storedItem = ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Reports false for every player.
        return false;
    }

    // --- WorldlyContainer implementation ---

    @Override
    public int[] getSlotsForFace(Direction side) {
        return SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        // No face accepts items, so hoppers cannot deposit into the bank.
        return false;
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        // Extraction through any face is allowed from the single slot.
        return slot == SLOT;
    }

    // --- Persistence ---

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        // OPTIONAL_CODEC allows an empty stack to be written.
        output.store("Item", ItemStack.OPTIONAL_CODEC, this.storedItem);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // A missing entry loads as an empty bank.
        this.storedItem = input.read("Item", ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY);
    }
}
