/*
 * Common base that gives a block a single boolean ACTIVE state, creates its block entity from a
 * supplied type, and runs a supplied ticker for that entity on the server only. On an empty-hand
 * use, the server opens the block entity's menu whenever that entity is a MenuProvider. Subclasses
 * only pass the type supplier and the ticker into the constructor.
 */
package net.renleza.forgedindamascus.blocks;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared block of the forge furnace and the coke kiln: the ACTIVE state, the block entity with its
 * server ticker, and opening the block entity's menu on use.
 */
public abstract class WorkstationBlock<E extends BlockEntity> extends BaseEntityBlock {
    /**
     * True while a craft is under way; the block entity's tick sets it and ModBlocks reads it for light.
     */
    public static final BooleanProperty ACTIVE = BooleanProperty.create("active");

    /**
     * Read through get() only in newBlockEntity and getTicker, so the type has to exist by then,
     * not when the block is built.
     */
    private final Supplier<BlockEntityType<E>> blockEntityType;
    private final BlockEntityTicker<E> serverTicker;

    protected WorkstationBlock(Properties properties, Supplier<BlockEntityType<E>> blockEntityType, BlockEntityTicker<E> serverTicker) {
        super(properties);
        this.blockEntityType = blockEntityType;
        this.serverTicker = serverTicker;
        // New blocks start inactive; this works because createBlockStateDefinition has already
        // added ACTIVE to the state definition.
        registerDefaultState(defaultBlockState().setValue(ACTIVE, false));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return blockEntityType.get().create(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no ticker on the client. createTickerHelper also yields null when type is
        // another entity type, so the ticker only ever sees E.
        return level.isClientSide() ? null : createTickerHelper(type, blockEntityType.get(), serverTicker);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ACTIVE);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MenuProvider blockEntity
                && player instanceof ServerPlayer serverPlayer) {
            // The position is passed along with the menu so the client side can find the block.
            serverPlayer.openMenu(blockEntity, pos);
        }
        // Returns SUCCESS on both sides, even when no menu opens, so the use is consumed.
        return InteractionResult.SUCCESS;
    }
}
