/*
 * Block entity for a furnace that combines three input slots into one output item. serverTick
 * looks the recipe up once per call. While a heat-source block is directly below and the assembled
 * result fits the output, it sets the craft length from the recipe's cooking time and adds one
 * tick of progress. Reaching that length consumes one item from each input slot, merges the result
 * into the output and plays a sound. Losing heat, recipe or output room resets progress to zero.
 * containerData shares the counters with the menu, and the ACTIVE block state follows whether
 * progress is above zero.
 */
package net.renleza.forgedindamascus.blockentities;

import java.util.Optional;

import net.renleza.forgedindamascus.blocks.ForgeFurnace;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.renleza.forgedindamascus.menu.ForgeFurnaceMenu;
import net.renleza.forgedindamascus.recipe.ForgeFurnaceRecipe;
import net.renleza.forgedindamascus.recipe.ForgeFurnaceRecipeInput;
import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.renleza.forgedindamascus.tags.blocks.ModBlocksTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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

public class ForgeFurnaceBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer {

    public static final int SLOT_INPUT_1 = 0;
    public static final int SLOT_INPUT_2 = 1;
    public static final int SLOT_INPUT_3 = 2;
    public static final int SLOT_OUTPUT = 3;
    /**
     * The three inputs sit at indices 0 to 2 and the output at 3; the item save keys use these
     * same indices.
     */
    public static final int SLOT_COUNT = 4;
    /**
     * This default limit applies only while idle; an active craft uses the recipe's cooking time
     * instead.
     */
    public static final int CRAFT_TIME_TICKS = 100;

    private NonNullList<ItemStack> items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
    private int progress = 0;
    private int maxProgress = CRAFT_TIME_TICKS;

    /**
     * Index 0 exposes progress and index 1 exposes maxProgress to the menu. Other indices read as
     * 0, and writes to them are ignored.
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

    public ForgeFurnaceBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.FORGE_FURNACE.get(), pos, blockState);
    }

    @Override
    public int getContainerSize() {
        return SLOT_COUNT;
    }

    /**
     * All four slots are reachable from every side; the two face checks below restrict direction.
     */
    private static final int[] ALL_SLOTS = {SLOT_INPUT_1, SLOT_INPUT_2, SLOT_INPUT_3, SLOT_OUTPUT};

    @Override
    public int[] getSlotsForFace(Direction side) {
        return ALL_SLOTS;
    }

    @Override
    public boolean canPlaceItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        // Automation may insert only into the three input slots.
        return slot != SLOT_OUTPUT && canPlaceItem(slot, itemStack);
    }

    @Override
    public boolean canTakeItemThroughFace(int slot, ItemStack itemStack, Direction direction) {
        // Only the finished output can be pulled out by automation.
        return slot == SLOT_OUTPUT;
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.forgedindamascus.forge_furnace");
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory playerInventory) {
        return new ForgeFurnaceMenu(containerId, playerInventory, this, containerData);
    }

    /**
     * Example: for a recipe with cooking time 200, maxProgress becomes 200 on the first valid
     * tick, and the craft finishes on the 200th consecutive valid call. Between crafts the limit
     * reads 100 again.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, ForgeFurnaceBlockEntity blockEntity) {
        if (level.isClientSide()) {
            return;
        }

        // The state from before this tick is remembered so the block is rewritten only when ACTIVE
        // changes.
        boolean wasActive = state.getValue(ForgeFurnace.ACTIVE);

        // The single lookup is reused for both the fit check and the craft, so both act on the
        // same recipe.
        Optional<RecipeHolder<ForgeFurnaceRecipe>> recipeHolder = blockEntity.getCurrentRecipe(level);
        // The order of these checks matters: get() is reached only after isPresent() succeeds.
        boolean canCraft = blockEntity.hasHeatSourceBelow(level, pos)
                && recipeHolder.isPresent()
                && blockEntity.canInsertResult(recipeHolder.get());

        if (canCraft) {
            // The limit is re-read every tick, so it tracks whatever recipe currently matches.
            // Progress is not cleared when the match changes while crafting stays possible.
            blockEntity.maxProgress = recipeHolder.get().value().getCookingTime();
            blockEntity.progress = blockEntity.progress + 1;
            blockEntity.setChanged();

            // Once the count reaches the recipe's time, the item is produced and the cycle
            // restarts from zero.
            if (blockEntity.progress >= blockEntity.maxProgress) {
                blockEntity.craftItem(level, recipeHolder.get());
                blockEntity.resetProgress();
            }
        } else {
            blockEntity.resetProgress();
        }

        boolean isActive = blockEntity.progress > 0;
        // Updating the state only on a change avoids a block update every tick; UPDATE_ALL also
        // notifies clients.
        if (isActive != wasActive) {
            level.setBlock(pos, state.setValue(ForgeFurnace.ACTIVE, isActive), Block.UPDATE_ALL);
        }
    }

    private boolean hasHeatSourceBelow(Level level, BlockPos pos) {
        BlockState below = level.getBlockState(pos.below());
        // A block from the WORKSTATION_HEAT_SOURCE tag must sit directly underneath the furnace.
        return below.is(ModBlocksTags.WORKSTATION_HEAT_SOURCE);
    }

    private void resetProgress() {
        this.progress = 0;
        // Both counters return to their idle values.
        this.maxProgress = CRAFT_TIME_TICKS;
    }

    private void craftItem(Level level, RecipeHolder<ForgeFurnaceRecipe> recipeHolder) {
        ForgeFurnaceRecipeInput input = new ForgeFurnaceRecipeInput(
                this.items.get(SLOT_INPUT_1),
                this.items.get(SLOT_INPUT_2),
                this.items.get(SLOT_INPUT_3)
        );
        // assemble builds the result from the current contents of the three slots before any of
        // them are consumed.
        ItemStack result = recipeHolder.value().assemble(input);

        // One item is taken from every input slot per craft.
        this.items.get(SLOT_INPUT_1).shrink(1);
        this.items.get(SLOT_INPUT_2).shrink(1);
        this.items.get(SLOT_INPUT_3).shrink(1);

        ItemStack output = this.items.get(SLOT_OUTPUT);
        if (output.isEmpty()) {
            // An empty output slot receives its own copy of the result.
            this.items.set(SLOT_OUTPUT, result.copy());
        } else {
            // Otherwise the stack grows; canInsertResult already confirmed the item matches and
            // the count fits.
            output.grow(result.getCount());
        }

        // Passing a null player sends the sound to everyone nearby, at quarter volume and normal
        // pitch.
        level.playSound(null, this.worldPosition, SoundEvents.BLAZE_SHOOT, SoundSource.BLOCKS, 0.25f, 1f);
        this.setChanged();
    }

    private Optional<RecipeHolder<ForgeFurnaceRecipe>> getCurrentRecipe(Level level) {
        ForgeFurnaceRecipeInput input = new ForgeFurnaceRecipeInput(
                this.items.get(SLOT_INPUT_1),
                this.items.get(SLOT_INPUT_2),
                this.items.get(SLOT_INPUT_3)
        );
        return level.getServer().getRecipeManager().getRecipeFor(ModRecipes.FORGE_FURNACE_TYPE.get(), input, level);
    }

    /**
     * Assembles a trial result only to test whether its item and count fit the output; the inputs
     * are left untouched.
     */
    private boolean canInsertResult(RecipeHolder<ForgeFurnaceRecipe> recipeHolder) {
        ForgeFurnaceRecipeInput input = new ForgeFurnaceRecipeInput(
                this.items.get(SLOT_INPUT_1),
                this.items.get(SLOT_INPUT_2),
                this.items.get(SLOT_INPUT_3)
        );
        ItemStack result = recipeHolder.value().assemble(input);
        return canInsertAmountIntoOutputSlot(result.getCount()) && canInsertItemIntoOutputSlot(result);
    }

    private boolean canInsertItemIntoOutputSlot(ItemStack result) {
        ItemStack output = this.items.get(SLOT_OUTPUT);
        return output.isEmpty() || ItemStack.isSameItemSameComponents(output, result);
    }

    private boolean canInsertAmountIntoOutputSlot(int resultCount) {
        ItemStack output = this.items.get(SLOT_OUTPUT);
        // An empty slot allows 64 items; an occupied slot uses its own item's limit. For example,
        // an output of 63 items with a limit of 64 accepts a result of 1 but not 2.
        int maxCount = output.isEmpty() ? Item.DEFAULT_MAX_STACK_SIZE : output.getMaxStackSize();
        return maxCount >= output.getCount() + resultCount;
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.putInt("Progress", this.progress);
        output.putInt("MaxProgress", this.maxProgress);
        for (int i = 0; i < this.items.size(); i++) {
            // Each slot is written under Item_0 to Item_3; OPTIONAL_CODEC permits empty stacks.
            output.store("Item_" + i, ItemStack.OPTIONAL_CODEC, this.items.get(i));
        }
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        this.progress = input.getIntOr("Progress", 0);
        this.maxProgress = input.getIntOr("MaxProgress", CRAFT_TIME_TICKS);
        // Rebuilding the list means any slot missing from the saved data loads as empty.
        this.items = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
        for (int i = 0; i < this.items.size(); i++) {
            this.items.set(i, input.read("Item_" + i, ItemStack.OPTIONAL_CODEC).orElse(ItemStack.EMPTY));
        }
    }
}
