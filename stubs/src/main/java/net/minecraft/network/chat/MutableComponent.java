// Stand-in for Minecraft: a component that text can be appended to.
package net.minecraft.network.chat;

import java.util.*;

public class MutableComponent implements Component {
	private final ComponentContents contents;
	private final List<Component> siblings = new ArrayList<>();

	public MutableComponent(ComponentContents contents) { this.contents = contents; }

	public MutableComponent append(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(String text) { return append(Component.literal(text)); }

	@Override
	public ComponentContents getContents() { return contents; }

	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(contents.resolve());
		siblings.forEach(s -> text.append(s.getString()));
		return text.toString();
	}

	@Override
	public String toString() { return getString(); }
}
