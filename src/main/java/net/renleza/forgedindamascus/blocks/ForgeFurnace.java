package net.renleza.forgedindamascus.blocks;

import javax.annotation.Nullable;

import com.mojang.serialization.MapCodec;

import net.renleza.forgedindamascus.blockentities.ForgeFurnaceBlockEntity;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The forge furnace block: holds a ForgeFurnaceBlockEntity and ticks it on the server.
 */
public class ForgeFurnace extends WorkstationBlock {
    public static final MapCodec<ForgeFurnace> CODEC = simpleCodec(ForgeFurnace::new);

    public ForgeFurnace(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ForgeFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return level.isClientSide() ? null : createTickerHelper(type, ModBlockEntities.FORGE_FURNACE.get(), ForgeFurnaceBlockEntity::serverTick);
    }
}
