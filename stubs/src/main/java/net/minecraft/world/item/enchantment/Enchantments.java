// Stand-in for Minecraft: keys of vanilla enchantments.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class Enchantments {
	public static final ResourceKey<Enchantment> SHARPNESS = ResourceKey.create(
			ResourceKey.<Enchantment>createRegistryKey(Identifier.withDefaultNamespace("enchantment")), Identifier.withDefaultNamespace("sharpness"));

	private Enchantments() {
	}
}
