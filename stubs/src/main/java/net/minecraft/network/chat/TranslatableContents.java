// Stand-in for Minecraft: a translation key with arguments, resolved through the loaded en_us language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record TranslatableContents(String key, String fallback, Object[] args) implements ComponentContents {
	public String getKey() { return key; }

	public Object[] getArgs() { return args; }

	public String resolve() {
		String pattern = Language.getInstance().getOrDefault(key, fallback == null ? key : fallback);
		Object[] resolved = new Object[args.length];
		for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
		try {
			return String.format(pattern, resolved);
		} catch (RuntimeException e) { return pattern; }
	}
}
