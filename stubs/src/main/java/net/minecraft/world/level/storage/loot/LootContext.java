// Stand-in for Minecraft: what a loot roll knows: the table being rolled, the random source and the broken block.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class LootContext {
	private final ServerLevel level;
	private final Identifier queriedLootTableId;
	private final RandomSource random;
	@Nullable
	private final BlockState blockState;

	/**
	 * Takes the block state directly; Minecraft builds the context with a builder and reads the
	 * state from its parameters.
	 */
	public LootContext(ServerLevel level, Identifier queriedLootTableId, RandomSource random, @Nullable BlockState blockState) {
		this.level = level;
		this.queriedLootTableId = queriedLootTableId;
		this.random = random;
		this.blockState = blockState;
	}

	public ServerLevel getLevel() { return level; }

	public Identifier getQueriedLootTableId() { return queriedLootTableId; }

	public RandomSource getRandom() { return random; }

	@Nullable
	public BlockState getBlockState() { return blockState; }
}
