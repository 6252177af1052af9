// Stand-in for Minecraft: block sound sets.
package net.minecraft.world.level.block;

/**
 * Only a name here; Minecraft's sound types carry volume, pitch and sound events.
 */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType NETHERITE_BLOCK = new SoundType("netherite_block");
	public static final SoundType MUD_BRICKS = new SoundType("mud_bricks");
	public static final SoundType NETHER_BRICKS = new SoundType("nether_bricks");
}
