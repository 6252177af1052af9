// Stand-in for Minecraft: a two-block-high door (its half decides which part drops).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
	public DoorBlock(BlockSetType type, Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, BlockStateProperties.DoubleBlockHalf.LOWER));
	}

	/**
	 * Only the half property exists here; Minecraft's door also has facing, open, hinge and
	 * powered.
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.DOUBLE_BLOCK_HALF);
	}
}
