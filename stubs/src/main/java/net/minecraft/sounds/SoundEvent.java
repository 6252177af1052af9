// Stand-in for Minecraft: a sound event id (sounds are only played by the client, so nothing is heard).
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public record SoundEvent(Identifier location) {
	/**
	 * Keeps no range, unlike Minecraft's, which also holds an optional fixed range.
	 */
	public static SoundEvent createVariableRangeEvent(Identifier location) { return new SoundEvent(location); }

	public Identifier getLocation() { return location; }
}
