// Stand-in for Minecraft: the signed-in user (fixed offline name "Player").
package net.minecraft.client;

public class User {
	public String getName() { return "Player"; }
}
