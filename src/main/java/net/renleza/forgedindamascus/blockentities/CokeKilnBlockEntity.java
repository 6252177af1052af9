/*
 * Block entity for a two-slot kiln that turns one input item into a recipe result over a number of
 * ticks. serverTick advances it by one step per call. While a heat-source block sits directly
 * below and a matching recipe's result fits the output slot, progress climbs by one; on reaching
 * maxProgress, one input is consumed and the result is merged into the output. Any call without
 * heat or a fitting recipe drops progress back to zero. Progress and its limit reach the open menu
 * through containerData, and the block's ACTIVE state mirrors whether progress is above zero.
 */
package net.renleza.forgedindamascus.blockentities;

import java.util.Optional;

import net.renleza.forgedindamascus.blocks.CokeKiln;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.renleza.forgedindamascus.menu.CokeKilnMenu;
import net.renleza.forgedindamascus.recipe.CokeKilnRecipe;
import net.renleza.forgedindamascus.recipe.CokeKilnRecipeInput;
import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.renleza.forgedindamascus.tags.blocks.ModBlocksTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CokeKilnBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {

    public static final int SLOT_INPUT = 0;
    public static final int SLOT_OUTPUT = 1;
    public static final int SLOT_COUNT = 2;
    public static final int CRAFT_TIME_TICKS = 100;
    /**
     * Every face exposes both slots; the face checks below decide which way items may move through
     * each one.
     */
    private static final int[] ALL_SLOTS = {SLOT_INPUT, SLOT_OUTPUT};

    private NonNullList<ItemStack> items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
    /**
     * Ticks accumulated toward the current craft, and the count at which it completes;
     * resetProgress resets both together.
     */
    private int progress = 0;
    private int maxProgress = CRAFT_TIME_TICKS;

    /**
     * Lets the menu read and sync the two counters: index 0 is progress and index 1 is
     * maxProgress. Any other index reads as 0, and writes to it are ignored.
     */
    private final ContainerData containerData = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    public CokeKilnBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.COKE_KILN.get(), pos, blockState);
    }

    @Override
    public int getContainerSize() {
        return SLOT_COUNT;
    }

    @Override
    public int[] getSlotsForFace(Direction side) {
        return ALL_SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        // Automated insertion goes only into the input slot, and it is still subject to
        // canPlaceItem.
        return slot != SLOT_OUTPUT && canPlaceItem(slot, itemStack);
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        // Automated extraction is limited to the output slot, so hoppers cannot pull unprocessed
        // input back out.
        return slot == SLOT_OUTPUT;
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        // Returns the live list, so changes made through it alter the kiln's contents directly.
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.forgedindamascus.coke_kiln");
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory playerInventory) {
        return new CokeKilnMenu(containerId, playerInventory, this, containerData);
    }

    /**
     * With the default limit of 100, a kiln that keeps heat and a valid recipe for 100 consecutive
     * calls crafts on the hundredth call and restarts at 0. Removing the heat source at progress
     * 99 throws those 99 ticks away.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, CokeKilnBlockEntity blockEntity) {
        // This guard also protects the recipe lookup, which goes through level.getServer().
        if (level.isClientSide()) {
            return;
        }

        // The state from before this tick is remembered so the block is rewritten only when ACTIVE
        // actually flips.
        boolean wasActive = state.getValue(CokeKiln.ACTIVE);

        if (blockEntity.hasHeatSourceBelow(level, pos) && blockEntity.hasRecipe(level)) {
            blockEntity.progress = blockEntity.progress + 1;
            blockEntity.setChanged();

            if (blockEntity.progress >= blockEntity.maxProgress) {
                blockEntity.craftItem(level);
                blockEntity.resetProgress();
            }
        } else {
            blockEntity.resetProgress();
        }

        boolean isActive = blockEntity.progress > 0;
        // Writing the block only on a change avoids a block update every tick; UPDATE_ALL notifies
        // neighbours and clients of the new state.
        if (isActive != wasActive) {
            level.setBlock(pos, state.setValue(CokeKiln.ACTIVE, isActive), Block.UPDATE_ALL);
        }
    }

    private boolean hasHeatSourceBelow(Level level, BlockPos pos) {
        BlockState below = level.getBlockState(pos.below());
        // Heat comes from any block in the WORKSTATION_HEAT_SOURCE tag directly underneath the
        // kiln.
        return below.is(ModBlocksTags.WORKSTATION_HEAT_SOURCE);
    }

    private void resetProgress() {
        this.progress = 0;
        // This also restores the default limit, which loading or containerData.set may have
        // changed.
        this.maxProgress = CRAFT_TIME_TICKS;
    }

    private boolean hasRecipe(Level level) {
        Optional<RecipeHolder<CokeKilnRecipe>> recipeHolder = getCurrentRecipe(level);
        if (recipeHolder.isEmpty()) {
            return false;
        }
        // The result is created only to read its item and count for the fit checks; nothing is
        // placed yet.
        ItemStack result = recipeHolder.get().value().getResult().create();
        return canInsertAmountIntoOutputSlot(result.getCount()) && canInsertItemIntoOutputSlot(result);
    }

    private void craftItem(Level level) {
        // The recipe is looked up again here. If the input no longer matches, the method returns
        // before anything is consumed.
        Optional<RecipeHolder<CokeKilnRecipe>> recipeHolderOpt = getCurrentRecipe(level);
        if (recipeHolderOpt.isEmpty()) {
            return;
        }

        ItemStack result = recipeHolderOpt.get().value().getResult().create();

        // Each craft consumes exactly one input item, whatever the recipe.
        this.items.get(SLOT_INPUT).shrink(1);

        ItemStack output = this.items.get(SLOT_OUTPUT);
        if (output.isEmpty()) {
            // An empty output slot takes a copy of the result, so the slot holds its own stack.
            this.items.set(SLOT_OUTPUT, result.copy());
        } else {
            // Otherwise the existing stack grows; hasRecipe already confirmed that the item
            // matches and that the sum fits.
            output.grow(result.getCount());
        }

        this.setChanged();
    }

    private Optional<RecipeHolder<CokeKilnRecipe>> getCurrentRecipe(Level level) {
        CokeKilnRecipeInput input = new CokeKilnRecipeInput(this.items.get(SLOT_INPUT));
        return level.getServer().getRecipeManager().getRecipeFor(ModRecipes.COKE_KILN_TYPE.get(), input, level);
    }

    private boolean canInsertItemIntoOutputSlot(ItemStack result) {
        ItemStack output = this.items.get(SLOT_OUTPUT);
        return output.isEmpty() || ItemStack.isSameItemSameComponents(output, result);
    }

    private boolean canInsertAmountIntoOutputSlot(int resultCount) {
        ItemStack output = this.items.get(SLOT_OUTPUT);
        // An empty slot is measured against the default stack size of 64; an occupied slot uses
        // its own item's limit. Example: 62 in the slot plus a result of 2 gives 64, which fits. A
        // result of 3 would not fit, so hasRecipe fails and progress keeps resetting.
        int maxCount = output.isEmpty() ? Item.DEFAULT_MAX_STACK_SIZE : output.getMaxStackSize();
        return maxCount >= output.getCount() + resultCount;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putInt("Progress", this.progress);
        output.putInt("MaxProgress", this.maxProgress);
        for (int i = 0; i < this.items.size(); i++) {
            // Each slot is written under its own key, Item_0 and Item_1; OPTIONAL_CODEC allows
            // empty stacks to be stored.
            output.store("Item_" + i, ItemStack.OPTIONAL_CODEC, this.items.get(i));
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Missing counters fall back to 0 progress and the default 100-tick limit.
        this.progress = input.getIntOr("Progress", 0);
        this.maxProgress = input.getIntOr("MaxProgress", CRAFT_TIME_TICKS);
        // A fresh list means any slot key missing from the saved data comes back empty instead of
        // keeping the old contents.
        this.items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
        for (int i = 0; i < this.items.size(); i++) {
            this.items.set(i, input.read("Item_" + i, ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY));
        }
    }
}
