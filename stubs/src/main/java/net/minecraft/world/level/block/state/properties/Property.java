// Stand-in for Minecraft: a block state property with its allowed values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;

	protected Property(String name, List<T> values) {
		this.name = name;
		this.values = values;
	}

	public String getName() { return name; }

	public List<T> getPossibleValues() { return values; }

	/**
	 * Uses the lowercased enum constant name, not a serialized name the enum supplies.
	 */
	public String getName(T value) {
		return value instanceof Enum<?> e ? e.name().toLowerCase(java.util.Locale.ROOT) : String.valueOf(value);
	}

	@Override
	public String toString() { return name; }
}
