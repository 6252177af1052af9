// Stand-in for Minecraft: shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
	/**
	 * No filter limits this to horizontal directions, unlike Minecraft; it takes every Direction
	 * constant.
	 */
	public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class);
	public static final BooleanProperty LIT = BooleanProperty.create("lit");
	public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = EnumProperty.create("half", DoubleBlockHalf.class);
	public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.create("type", SlabType.class);

	private BlockStateProperties() {
	}

	public enum DoubleBlockHalf {
		UPPER, LOWER
	}

	public enum SlabType {
		TOP, BOTTOM, DOUBLE
	}
}
