// Stand-in for Minecraft: a player's statistic values.
package net.minecraft.stats;

import java.util.*;

public class StatsCounter {
	private final Map<Stat<?>, Integer> values = new HashMap<>();

	/**
	 * Sums with no cap here; Minecraft caps the total at Integer.MAX_VALUE.
	 */
	public void increment(Stat<?> stat, int amount) { values.merge(stat, amount, Integer::sum); }

	public int getValue(Stat<?> stat) { return values.getOrDefault(stat, 0); }
}
