/*
 * Registers three item data component types under the mod namespace: an integer tick count for the
 * flaming sword, a smelting toggle for the flaming pickaxe and a mode index for the destructive
 * pickaxe. Each is saved with a codec and sent to clients with a stream codec.
 */
package net.renleza.forgedindamascus.data;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Item stack data of the mod's tools; each is saved and synced to the client, whose models read them.
 */
public class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENT_TYPES =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "forgedindamascus");

    /**
     * VAR_INT keeps small counts to one or two bytes when synced.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> FLAMING_SWORD_OVERHEAT_TICKS =
            DATA_COMPONENT_TYPES.registerComponentType("flaming_sword_overheat_ticks",
                    builder -> builder.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT));

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> FLAMING_PICKAXE_SMELTING =
            DATA_COMPONENT_TYPES.registerComponentType("flaming_pickaxe_smelting",
                    builder -> builder.persistent(Codec.BOOL).networkSynchronized(ByteBufCodecs.BOOL));

    /**
     * Holds an index into DestructivePickaxeUtil.MODE_SIZES, written by the pickaxe's use method.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> DESTRUCTIVE_PICKAXE_MODE =
            DATA_COMPONENT_TYPES.registerComponentType("destructive_pickaxe_mode",
                    builder -> builder.persistent(Codec.INT).networkSynchronized(ByteBufCodecs.VAR_INT));

    /**
     * Must be given the mod event bus, or the holders above never resolve.
     */
    public static void register(IEventBus eventBus) {
        DATA_COMPONENT_TYPES.register(eventBus);
    }
}
