// Stand-in for Minecraft: a slab (a double slab drops two).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SlabBlock extends Block {
	public SlabBlock(Properties properties) {
		super(properties);
		registerDefaultState(defaultBlockState().setValue(BlockStateProperties.SLAB_TYPE, BlockStateProperties.SlabType.BOTTOM));
	}

	/**
	 * Only the slab type exists here; Minecraft's slab also has a waterlogged property.
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.SLAB_TYPE);
	}
}
