// Stand-in for Minecraft: map colours.
package net.minecraft.world.level.material;

/**
 * Holds only an id; Minecraft's map colours also carry an RGB value.
 */
public record MapColor(int id) {
	public static final MapColor NONE = new MapColor(0);
	public static final MapColor STONE = new MapColor(11);
	public static final MapColor COLOR_GRAY = new MapColor(21);
	public static final MapColor COLOR_RED = new MapColor(28);
	public static final MapColor COLOR_PINK = new MapColor(20);
	public static final MapColor COLOR_CYAN = new MapColor(23);
	public static final MapColor COLOR_BROWN = new MapColor(26);
	public static final MapColor TERRACOTTA_CYAN = new MapColor(45);
	public static final MapColor TERRACOTTA_ORANGE = new MapColor(37);
	public static final MapColor TERRACOTTA_PINK = new MapColor(42);
}
