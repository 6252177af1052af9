// Stand-in for Minecraft: game-wide constants.
package net.minecraft;

public class SharedConstants {
	public static final int TICKS_PER_SECOND = 20;
}
