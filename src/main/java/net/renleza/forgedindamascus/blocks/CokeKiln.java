/*
 * Ties the coke kiln to the shared workstation block. The kiln's block entity type and static
 * server tick are passed up, and WorkstationBlock handles the state, ticking and menu opening.
 */
package net.renleza.forgedindamascus.blocks;

import com.mojang.serialization.MapCodec;

import net.renleza.forgedindamascus.blockentities.CokeKilnBlockEntity;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.minecraft.world.level.block.BaseEntityBlock;

/**
 * The coke kiln block: holds a CokeKilnBlockEntity, ticked on the server.
 */
public class CokeKiln extends WorkstationBlock<CokeKilnBlockEntity> {
    /**
     * Rebuilds the block from its properties alone.
     */
    public static final MapCodec<CokeKiln> CODEC = simpleCodec(CokeKiln::new);

    public CokeKiln(Properties properties) {
        super(properties, ModBlockEntities.COKE_KILN, CokeKilnBlockEntity::serverTick);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
