// Stand-in for Minecraft: per-item cooldowns that tick down with the player.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	/**
	 * Keyed by item here, whereas Minecraft keys cooldowns by a group that a component can share
	 * across several items.
	 */
	private final Map<Item, Integer> endTicks = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(ItemStack stack) { return endTicks.getOrDefault(stack.getItem(), 0) > tickCount; }

	public void addCooldown(ItemStack stack, int ticks) { if (ticks > 0) endTicks.put(stack.getItem(), tickCount + ticks); }

	public int getRemainingTicks(ItemStack stack) { return Math.max(0, endTicks.getOrDefault(stack.getItem(), 0) - tickCount); }

	public void tick() {
		tickCount++;
		endTicks.values().removeIf(end -> end <= tickCount);
	}
}
