// Stand-in for NeoForge: posted with a broken block's drops before they are spawned; listeners may change them.
package net.neoforged.neoforge.event.level;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;

public class BlockDropsEvent extends Event implements ICancellableEvent {
	private final ServerLevel level;
	private final BlockPos pos;
	private final BlockState state;
	@Nullable
	private final BlockEntity blockEntity;
	private final List<ItemEntity> drops;
	@Nullable
	private final Entity breaker;
	private final ItemStack tool;

	public BlockDropsEvent(ServerLevel level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity,
						   List<ItemEntity> drops, @Nullable Entity breaker, ItemStack tool) {
		this.level = level;
		this.pos = pos;
		this.state = state;
		this.blockEntity = blockEntity;
		this.drops = drops;
		this.breaker = breaker;
		this.tool = tool;
	}

	public ServerLevel getLevel() { return level; }

	public BlockPos getPos() { return pos; }

	public BlockState getState() { return state; }

	@Nullable
	public BlockEntity getBlockEntity() { return blockEntity; }

	public List<ItemEntity> getDrops() { return drops; }


	public ItemStack getTool() { return tool; }
}
