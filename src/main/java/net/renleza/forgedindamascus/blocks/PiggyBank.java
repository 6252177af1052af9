package net.renleza.forgedindamascus.blocks;

import com.mojang.serialization.MapCodec;

import net.renleza.forgedindamascus.blockentities.PiggyBankBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A piggy bank: a player puts the held stack in; only hoppers (through the item capability) take it out.
 */
public class PiggyBank extends BaseEntityBlock {
    public static final MapCodec<PiggyBank> CODEC = simpleCodec(PiggyBank::new);

    public PiggyBank(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PiggyBankBlockEntity(pos, state);
    }

    /**
     * An empty bank takes the whole held stack; a bank holding the same item is topped up to the
     * stack's maximum size and the rest stays in the hand; any other item is refused.
     */
    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
                                       InteractionHand hand, BlockHitResult hit) {
        // With no bank entity at this position, the use passes on to the held item.
        if (!(level.getBlockEntity(pos) instanceof PiggyBankBlockEntity bank)) return InteractionResult.PASS;
        ItemStack stored = bank.getStoredItem();
        // A different item is refused on both sides before the client check, so client and server
        // give the same result.
        if (!stored.isEmpty() && !ItemStack.isSameItemSameComponents(stored, stack)) return InteractionResult.FAIL;
        // The client only reports success; the server alone moves the items.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        if (stored.isEmpty()) {
            // Splitting off the full count moves the whole stack into the bank and leaves the hand
            // empty.
            bank.setStoredItem(stack.split(stack.getCount()));
        } else {
            // Worked example: 40 stored with a maximum of 64 and 30 in hand moves min(30, 24) =
            // 24, and 6 stay in the hand.
            int moved = Math.min(stack.getCount(), stored.getMaxStackSize() - stored.getCount());
            // A full bank refuses the item and leaves the hand untouched.
            if (moved <= 0) return InteractionResult.FAIL;
            stored.grow(moved);
            stack.shrink(moved);
            // Marks the bank for saving after its stored count changed.
            bank.setChanged();
        }
        return InteractionResult.SUCCESS;
    }
}
