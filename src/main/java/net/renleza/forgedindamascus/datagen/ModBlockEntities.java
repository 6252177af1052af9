/*
 * Registers block entity types for the piggy bank, forge furnace and coke kiln, each tied to
 * exactly one block. The type suppliers call get() on ModBlocks holders, which works because block
 * entity types are registered after blocks. register must be called with the mod event bus, or
 * none of the types will exist.
 */
package net.renleza.forgedindamascus.datagen;

import net.renleza.forgedindamascus.blockentities.CokeKilnBlockEntity;
import net.renleza.forgedindamascus.blockentities.ForgeFurnaceBlockEntity;
import net.renleza.forgedindamascus.blockentities.PiggyBankBlockEntity;
import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {


    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "forgedindamascus");

    //region REGISTRATION

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PiggyBankBlockEntity>> PIGGY_BANK =
            BLOCK_ENTITIES.register("piggy_bank",
                    () -> new BlockEntityType<>(
                            PiggyBankBlockEntity::new,
                            new Block[]{ModBlocks.PIGGY_BANK.get()}
                    ));

    /**
     * The constructor reference builds the entity for a placed block. Only blocks in the array may
     * host this type, so a second block that needs the same entity must be added to the array.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ForgeFurnaceBlockEntity>> FORGE_FURNACE =
            BLOCK_ENTITIES.register("forge_furnace",
                    () -> new BlockEntityType<>(
                            ForgeFurnaceBlockEntity::new,
                            new Block[]{ModBlocks.FORGE_FURNACE.get()}
                    ));
    /**
     * Follows the same pattern for the coke kiln. The string id must stay stable, because saved
     * worlds store block entity data under the type's registry id.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CokeKilnBlockEntity>> COKE_KILN =
            BLOCK_ENTITIES.register("coke_kiln",
                    () -> new BlockEntityType<>(
                            CokeKilnBlockEntity::new,
                            new Block[]{ModBlocks.COKE_KILN.get()}
                    ));
    //endregion REGISTRATION


    public static void register(IEventBus eventBus){
        // Attaches the register to the mod bus; call it once, before registration runs.
        BLOCK_ENTITIES.register(eventBus);
    }

}
