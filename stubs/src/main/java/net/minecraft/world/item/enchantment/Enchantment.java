// Stand-in for Minecraft: an enchantment (only its key is used here).
package net.minecraft.world.item.enchantment;

public final class Enchantment {
	private Enchantment() {
	}
}
