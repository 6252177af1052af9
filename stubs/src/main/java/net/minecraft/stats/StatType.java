// Stand-in for Minecraft: a family of statistics keyed by a value.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
	private final String name;
	private final Map<T, Stat<T>> stats = new HashMap<>();

	public StatType(String name) { this.name = name; }

	public Stat<T> get(T value) { return stats.computeIfAbsent(value, v -> new Stat<>(this, v)); }

	@Override
	public String toString() { return name; }
}
