// Stand-in for Minecraft: which tooltip parts an item shows.
package net.minecraft.world.item.component;

public record TooltipDisplay(boolean hideTooltip) {
	public static final TooltipDisplay DEFAULT = new TooltipDisplay(false);
}
