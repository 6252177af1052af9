/*
 * Declares the mod's custom sound events in a deferred register under the forgedindamascus
 * namespace. register must be called with the mod event bus during setup so the entries exist
 * before the suppliers are read.
 */
package net.renleza.forgedindamascus.sounds;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "forgedindamascus");

    /**
     * A variable-range event makes its audible distance scale with the volume it is played at,
     * rather than using a fixed range.
     */
    public static final Supplier<SoundEvent> STAR_SWORD_USE =
            SOUND_EVENTS.register("star_sword_use", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("forgedindamascus", "star_sword_use")));

    public static final Supplier<SoundEvent> FLAMING_SWORD_OVERHEATED =
            SOUND_EVENTS.register("flaming_damascus_sword_overheated", () -> SoundEvent.createVariableRangeEvent(Identifier.fromNamespaceAndPath("forgedindamascus", "flaming_damascus_sword_overheated")));

    public static void register(IEventBus eventBus){
        SOUND_EVENTS.register(eventBus);
    }

}
