// Stand-in for Minecraft: a namespaced id such as "minecraft:stone".
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record Identifier(String namespace, String path) implements Comparable<Identifier> {
	public static final Codec<Identifier> CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString);

	public Identifier {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
			throw new IllegalArgumentException("Invalid identifier: " + namespace + ":" + path);
		}
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }

	public static Identifier parse(String id) {
		int colon = id.indexOf(':');
		return colon < 0 ? withDefaultNamespace(id) : new Identifier(colon == 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
	}

	public String getNamespace() { return namespace; }

	public String getPath() { return path; }

	public Identifier withSuffix(String suffix) { return new Identifier(namespace, path + suffix); }
	public Identifier withPrefix(String prefix) { return new Identifier(namespace, prefix + path); }



	public String toLanguageKey(String type) { return type + "." + namespace + "." + path.replace('/', '.'); }

	@Override
	public String toString() { return namespace + ":" + path; }

	/**
	 * Ordering here is by the full namespace:path string; Minecraft compares paths first, then
	 * namespaces.
	 */
	@Override
	public int compareTo(Identifier other) { return toString().compareTo(other.toString()); }
}
