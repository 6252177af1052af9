// Stand-in for Minecraft: the client singleton, with the signed-in user.
package net.minecraft.client;

import java.util.UUID;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	private final User user = new User("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()));

	public static Minecraft getInstance() { return INSTANCE; }

	public User getUser() { return user; }
}
