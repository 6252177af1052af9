// Stand-in for Minecraft: the vanilla sound events the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final SoundEvent BLAZE_SHOOT = register("entity.blaze.shoot");
	public static final SoundEvent SPONGE_ABSORB = register("block.sponge.absorb");
	public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
	public static final SoundEvent SNOWBALL_THROW = register("entity.snowball.throw");
	public static final SoundEvent FIRECHARGE_USE = register("item.firecharge.use");
	public static final SoundEvent GLASS_BREAK = register("block.glass.break");
	/**
	 * This is a direct holder, not one bound to a registry key like vanilla's reference holder for
	 * this sound.
	 */
	public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(register("item.armor.equip_netherite"));

	private SoundEvents() {
	}

	private static SoundEvent register(String name) {
		return Registry.register(BuiltInRegistries.SOUND_EVENT, name, SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(name)));
	}
}
