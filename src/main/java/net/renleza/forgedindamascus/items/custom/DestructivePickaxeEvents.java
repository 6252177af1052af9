package net.renleza.forgedindamascus.items.custom;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

/**
 * Breaks the extra blocks of the mode-sized mining area when the player breaks a block with
 * the Destructive pickaxe. A raycast from the player's view determines the targeted face, so
 * the area lines up with the face the player actually looked at.
 */
@EventBusSubscriber(modid = "forgedindamascus")
public class DestructivePickaxeEvents {

	@SubscribeEvent
	public static void onBlockBreak(BreakBlockEvent event) {
		Player player = event.getPlayer();
		ItemStack tool = player.getMainHandItem();
		// Creative players still get the area broken, with no drops, stats or durability cost.
		if (!(tool.getItem() instanceof DestructiveDamascusSteelPickaxeItem)) return;
		if (!(player instanceof ServerPlayer serverPlayer)) return;
		if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;

		// The face comes from a fresh raycast, so if nothing is hit within reach no extra blocks
		// are broken.
		Optional<Direction> face = DestructivePickaxeUtil.raytraceHitFace(player);
		if (face.isEmpty()) return;

		int size = DestructivePickaxeUtil.getAreaSize(tool);
		BlockPos origin = event.getPos();
		List<BlockPos> area = DestructivePickaxeUtil.computeMiningArea(origin, face.get(), size);

		int extraBlocksBroken = 0;
		for (BlockPos pos : area) {
			// The origin is broken by the normal break that fired this event.
			if (pos.equals(origin)) continue;
			if (!isMineableExtraBlock(serverLevel, pos)) continue;

			BlockState state = serverLevel.getBlockState(pos);
			// Drops follow the same correct-tool rule as a normal break, checked for each block.
			boolean canDrop = !serverPlayer.isCreative() && serverPlayer.hasCorrectToolForDrops(state);
			if (canDrop) {
				Block.dropResources(state, serverLevel, pos, serverLevel.getBlockEntity(pos), serverPlayer, tool);
			}

			// Block drops handled above, so pass `false` and let destroyBlock just play effects.
			serverLevel.destroyBlock(pos, false, serverPlayer);

			if (!serverPlayer.isCreative()) {
				serverPlayer.awardStat(Stats.BLOCK_MINED.get(state.getBlock()));
				// 0.005 is the exhaustion added per extra block.
				serverPlayer.causeFoodExhaustion(0.005f);
				extraBlocksBroken++;
			}
		}

		// One point of tool durability per extra block broken.
		if (extraBlocksBroken > 0 && !serverPlayer.isCreative()) {
			tool.hurtAndBreak(extraBlocksBroken, serverPlayer, EquipmentSlot.MAINHAND);
		}
	}

	private static boolean isMineableExtraBlock(Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		if (state.isAir()) return false;
		if (!state.is(BlockTags.MINEABLE_WITH_PICKAXE) && !state.is(BlockTags.MINEABLE_WITH_SHOVEL)) return false;
		if (state.getDestroySpeed(level, pos) < 0) return false; // bedrock and anything else unbreakable
		// Blocks with a block entity are skipped so their contents are not lost.
		if (level.getBlockEntity(pos) != null) return false; // don't rip apart containers/spawners/etc.
		return true;
	}

	@SubscribeEvent
	public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
		Player player = event.getEntity();
		ItemStack tool = player.getMainHandItem();
		if (!(tool.getItem() instanceof DestructiveDamascusSteelPickaxeItem)) return;

		Optional<BlockPos> originOpt = event.getPosition();
		if (originOpt.isEmpty()) return;
		BlockPos origin = originOpt.get();

		Optional<Direction> face = DestructivePickaxeUtil.raytraceHitFace(player);
		if (face.isEmpty()) return;

		Level level = player.level();
		int size = DestructivePickaxeUtil.getAreaSize(tool);
		List<BlockPos> area = DestructivePickaxeUtil.computeMiningArea(origin, face.get(), size);

		// The break speed is lowered to match the slowest block the area breaks, so the whole area
		// takes as long as its hardest block.
		BlockState targetState = event.getState();
		float targetToolSpeed = tool.getDestroySpeed(targetState);
		if (targetToolSpeed <= 0) return; // tool has no effect on this block anyway

		// The floor stops instant-break blocks of hardness 0 from dividing by zero.
		float targetHardness = Math.max(targetState.getDestroySpeed(level, origin), 0.0001f);
		// 30 and 100 are the divisors for correct and wrong tools, matching how per-tick break
		// progress is worked out.
		int targetDivisor = player.hasCorrectToolForDrops(targetState) ? 30 : 100;
		float targetEffective = targetToolSpeed / targetHardness / targetDivisor;

		float slowestEffective = targetEffective;
		for (BlockPos pos : area) {
			// Unbreakable blocks and the others the area leaves standing do not count.
			if (!isMineableExtraBlock(level, pos)) continue;
			BlockState areaState = level.getBlockState(pos);
			float toolSpeed = tool.getDestroySpeed(areaState);
			if (toolSpeed <= 0) continue;
			float hardness = areaState.getDestroySpeed(level, pos);

			int divisor = player.hasCorrectToolForDrops(areaState) ? 30 : 100;
			float effective = toolSpeed / Math.max(hardness, 0.0001f) / divisor;
			if (effective < slowestEffective) slowestEffective = effective;
		}

		// Slow mining down to match the *slowest* block in the area instead of just this block;
		// the speed is never increased.
		if (slowestEffective < targetEffective) {
			// If the target would break at 0.5 per tick and the slowest block at 0.1, the speed is
			// multiplied by 0.2.
			float ratio = slowestEffective / targetEffective;
			event.setNewSpeed(event.getNewSpeed() * ratio);
		}
	}
}
