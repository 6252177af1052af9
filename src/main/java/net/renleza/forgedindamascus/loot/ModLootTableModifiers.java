/*
 * Holds a deferred register of loot modifier codecs under the mod id. The add_item entry makes
 * AddItemLootModifier.CODEC the type forgedindamascus:add_item, which modifier files name.
 */
package net.renleza.forgedindamascus.loot;

import java.util.function.Supplier;

import com.mojang.serialization.MapCodec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the codecs of the mod's global loot modifiers; the generated modifier files name them by id.
 */
public class ModLootTableModifiers {
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "forgedindamascus");

    public static final Supplier<MapCodec<AddItemLootModifier>> ADD_ITEM =
            LOOT_MODIFIER_SERIALIZERS.register("add_item", () -> AddItemLootModifier.CODEC);

    public static void register(IEventBus eventBus) {
        // This must be called with the mod event bus while the mod is constructed, or the codec is
        // never registered and files naming it fail to load.
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
