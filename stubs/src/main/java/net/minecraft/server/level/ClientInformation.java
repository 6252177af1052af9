// Stand-in for Minecraft: client settings sent on login.
package net.minecraft.server.level;

/**
 * Holds only the language, unlike Minecraft's record, which has more settings.
 */
public record ClientInformation(String language) {
	public static ClientInformation createDefault() { return new ClientInformation("en_us"); }
}
