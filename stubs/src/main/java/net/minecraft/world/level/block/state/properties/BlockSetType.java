// Stand-in for Minecraft: door/button sound and behaviour sets.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds only a name; Minecraft's sets also carry sounds and behaviour.
 */
public record BlockSetType(String name) {
	public static final BlockSetType IRON = new BlockSetType("iron");
	public static final BlockSetType COPPER = new BlockSetType("copper");
	public static final BlockSetType OAK = new BlockSetType("oak");
}
