// Stand-in for Minecraft: literal text.
package net.minecraft.network.chat;

public record PlainTextContents(String text) implements ComponentContents {
	public String resolve() { return text; }
}
