// Stand-in for Minecraft: a text component, literal or translatable.
package net.minecraft.network.chat;

public interface Component {
	ComponentContents getContents();

	String getString();

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(new TranslatableContents(key, null, args));
	}

	static MutableComponent literal(String text) { return new MutableComponent(new PlainTextContents(text)); }
}
