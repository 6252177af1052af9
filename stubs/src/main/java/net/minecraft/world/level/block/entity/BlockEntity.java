// Stand-in for Minecraft: data and behaviour attached to one placed block.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	private BlockState blockState;
	@Nullable
	protected Level level;
	private boolean remove;
	private int changeCount;

	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		if (!type.isValid(blockState)) throw new IllegalStateException("Invalid block entity " + type + " for state " + blockState);
		this.type = type;
		this.worldPosition = pos;
		this.blockState = blockState;
	}

	public BlockEntityType<?> getType() { return type; }

	public BlockPos getBlockPos() { return worldPosition; }

	public BlockState getBlockState() { return blockState; }

	public void setBlockState(BlockState blockState) { this.blockState = blockState; }

	@Nullable
	public Level getLevel() { return level; }

	public void setLevel(Level level) { this.level = level; }


	/**
	 * Only counts calls; Minecraft also marks the chunk as needing saving and updates nearby
	 * comparators.
	 */
	public void setChanged() { changeCount++; }


	public boolean isRemoved() { return remove; }

	public void setRemoved() { remove = true; }

	protected void saveAdditional(ValueOutput output) {
	}

	protected void loadAdditional(ValueInput input) {
	}

	/**
	 * Writes only subclass data, not the data components Minecraft also saves.
	 */
	public final void saveWithoutMetadata(ValueOutput output) { saveAdditional(output); }

	public final void loadWithComponents(ValueInput input) { loadAdditional(input); }
}
