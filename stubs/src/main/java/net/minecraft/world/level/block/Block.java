// Stand-in for Minecraft: a block type with its states, drops and interaction hooks.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Function;

import javax.annotation.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
		createBlockStateDefinition(builder);
		this.stateDefinition = builder.create();
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> property : stateDefinition.getProperties()) values.put(property, property.getPossibleValues().get(0));
		this.defaultState = new BlockState(this, values);
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	protected final void registerDefaultState(BlockState state) { this.defaultState = state; }

	public final BlockState defaultBlockState() { return defaultState; }


	/**
	 * Decoding ignores its input and builds the block from default properties, and encoding writes
	 * nothing, whereas Minecraft's codec reads and writes the block properties.
	 */
	public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
		return MapCodec.of(json -> factory.apply(Properties.of()), (block, json) -> {
		});
	}

	@Override
	public Item asItem() { return Item.byBlock(this); }

	public String getDescriptionId() { return properties.id().identifier().toLanguageKey("block"); }

	public float getExplosionResistance() { return properties.explosionResistance(); }

	public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
									   InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.TRY_WITH_EMPTY_HAND;
	}

	public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) { return state; }

	public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		player.awardStat(Stats.BLOCK_MINED.get(this));
		player.causeFoodExhaustion(0.005F);
		dropResources(state, level, pos, blockEntity, player, tool);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity,
										   @Nullable Entity entity, ItemStack tool) {
		// Only the state and level reach the loot lookup here; position, block entity, entity and
		// tool are ignored, unlike Minecraft's loot context, so enchantments such as Silk Touch
		// change nothing.
		return level.getServer().getLootData().getBlockDrops(state, level);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity,
									 @Nullable Entity entity, ItemStack tool) {
		if (!(level instanceof ServerLevel serverLevel)) return;
		List<ItemEntity> drops = new ArrayList<>();
		for (ItemStack stack : getDrops(state, serverLevel, pos, blockEntity, entity, tool)) {
			drops.add(new ItemEntity(serverLevel, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
		}
		BlockDropsEvent event = NeoForge.EVENT_BUS.post(new BlockDropsEvent(serverLevel, pos, state, blockEntity, drops, entity, tool));
		if (!event.isCanceled()) drops.forEach(serverLevel::addFreshEntity);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos) {
		dropResources(state, level, pos, level.getBlockEntity(pos), null, ItemStack.EMPTY);
	}

	@Override
	public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
