// Stand-in for Minecraft: the properties a block's states have.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
	private final List<Property<?>> properties;

	private StateDefinition(List<Property<?>> properties) { this.properties = Collections.unmodifiableList(properties); }

	public List<Property<?>> getProperties() { return properties; }

	public static class Builder<O, S> {
		private final List<Property<?>> properties = new ArrayList<>();

		/**
		 * Accepts duplicates; Minecraft's builder rejects a property whose name is already
		 * present.
		 */
		public Builder<O, S> add(Property<?>... added) {
			properties.addAll(List.of(added));
			return this;
		}

		public StateDefinition<O, S> create() { return new StateDefinition<>(new ArrayList<>(properties)); }
	}
}
