// Stand-in for Minecraft: how a player breaks blocks and uses items, with NeoForge's BreakBlockEvent.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

	public GameType getGameModeForPlayer() { return gameType; }

	/**
	 * Returns nothing here, whereas vanilla Minecraft returns false when the mode is unchanged.
	 */
	public void changeGameModeForPlayer(GameType type) { this.gameType = type; }

	public boolean destroyBlock(BlockPos pos) {
		ServerLevel level = player.level();
		BlockState state = level.getBlockState(pos);
		if (state.isAir() || state.getDestroySpeed(level, pos) < 0) return false;
		BreakBlockEvent event = NeoForge.EVENT_BUS.post(new BreakBlockEvent(level, pos, state, player));
		if (event.isCanceled()) return false;
		BlockEntity blockEntity = level.getBlockEntity(pos);
		Block block = state.getBlock();
		BlockState removed = block.playerWillDestroy(level, pos, state, player);
		level.removeBlock(pos, false);
		if (player.isCreative()) return true;
		ItemStack tool = player.getMainHandItem();
		ItemStack toolBefore = tool.copy();
		boolean correct = player.hasCorrectToolForDrops(removed);
		tool.mineBlock(level, removed, pos, player);
		if (correct) block.playerDestroy(level, player, pos, removed, blockEntity, toolBefore);
		return true;
	}

	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (player.getCooldowns().isOnCooldown(stack)) return InteractionResult.PASS;
		InteractionResult result = stack.use(level, player, hand);
		if (result instanceof InteractionResult.Success success && success.heldItemTransformedTo() != null
				&& success.heldItemTransformedTo() != stack) {
			player.setItemInHand(hand, success.heldItemTransformedTo());
		}
		return result;
	}

	public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.getBlockState(hit.getBlockPos());
		if (!stack.isEmpty()) {
			InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
			if (!(result instanceof InteractionResult.TryEmptyHandInteraction)) return result;
		}
		if (hand == InteractionHand.MAIN_HAND) {
			InteractionResult result = state.useWithoutItem(level, player, hit);
			if (result.consumesAction()) return result;
		}
		// Falls back to using the item in the air and never calls the stack's useOn on the clicked
		// block, which vanilla tries first. A crouching player also still reaches the block's own
		// handlers here.
		return stack.isEmpty() ? InteractionResult.PASS : useItem(player, level, stack, hand);
	}
}
