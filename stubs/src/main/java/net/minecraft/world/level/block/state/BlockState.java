// Stand-in for Minecraft: a block together with its property values.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public Block getBlock() { return block; }

	public boolean is(Block other) { return block == other; }

	public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.isInTag(block, tag); }

	/**
	 * Only the AIR block counts as air here; Minecraft reads a per-block air flag, which cave and
	 * void air also set.
	 */
	public boolean isAir() { return block == Blocks.AIR; }


	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) value;
	}

	/**
	 * Builds a new state on each call and compares states by value, whereas Minecraft hands back
	 * one shared, precomputed state for each combination of values.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public Map<Property<?>, Comparable<?>> getValues() { return values; }

	public float getDestroySpeed(Level level, BlockPos pos) { return block.properties().destroyTime(); }

	public boolean requiresCorrectToolForDrops() { return block.properties().needsCorrectToolForDrops(); }


	public int getLightEmission() { return block.properties().lightEmission().applyAsInt(this); }
	public boolean blocksMotion() { return block.properties().hasCollision() && !isAir(); }

	public InteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState other && block == other.block && values.equals(other.values);
	}

	@Override
	public int hashCode() { return System.identityHashCode(block) * 31 + values.hashCode(); }

	@Override
	public String toString() {
		return "Block{" + BuiltInRegistries.BLOCK.getKey(block) + "}" + (values.isEmpty() ? "" : values);
	}
}
