// Stand-in for Minecraft: the components an item stack sets or removes on top of its item's defaults.
package net.minecraft.core.component;

import java.util.*;

public final class DataComponentPatch {
	public static final DataComponentPatch EMPTY = new DataComponentPatch(Map.of());
	private final Map<DataComponentType<?>, Optional<?>> changes;

	public DataComponentPatch(Map<DataComponentType<?>, Optional<?>> changes) {
		this.changes = Collections.unmodifiableMap(new LinkedHashMap<>(changes));
	}

	public Map<DataComponentType<?>, Optional<?>> entrySet() { return changes; }

	public boolean isEmpty() { return changes.isEmpty(); }

	@Override
	public boolean equals(Object o) { return o instanceof DataComponentPatch other && changes.equals(other.changes); }

	@Override
	public int hashCode() { return changes.hashCode(); }
}
