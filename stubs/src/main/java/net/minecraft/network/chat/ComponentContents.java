// Stand-in for Minecraft: what a text component says.
package net.minecraft.network.chat;

public interface ComponentContents {
	String resolve();
}
