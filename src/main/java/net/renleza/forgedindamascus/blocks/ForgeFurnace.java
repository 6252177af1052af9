/*
 * Ties the forge furnace to the shared workstation block by passing up the furnace's block entity
 * type and static server tick. The ACTIVE state, the ticker and the menu all come from
 * WorkstationBlock.
 */
package net.renleza.forgedindamascus.blocks;

import com.mojang.serialization.MapCodec;

import net.renleza.forgedindamascus.blockentities.ForgeFurnaceBlockEntity;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.minecraft.world.level.block.BaseEntityBlock;

/**
 * The forge furnace block: holds a ForgeFurnaceBlockEntity, ticked on the server.
 */
public class ForgeFurnace extends WorkstationBlock<ForgeFurnaceBlockEntity> {
    /**
     * simpleCodec works here because the constructor takes only properties.
     */
    public static final MapCodec<ForgeFurnace> CODEC = simpleCodec(ForgeFurnace::new);

    public ForgeFurnace(Properties properties) {
        super(properties, ModBlockEntities.FORGE_FURNACE, ForgeFurnaceBlockEntity::serverTick);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }
}
