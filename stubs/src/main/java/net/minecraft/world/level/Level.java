// Stand-in for Minecraft: a world of block states, block entities and entities that ticks.
package net.minecraft.world.level;

import java.util.*;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.capabilities.BlockCapability;

public abstract class Level {
	private final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<PlayedSound> sounds = new ArrayList<>();
	/**
	 * Seeded with 0, so every level yields the same random sequence, unlike Minecraft's unseeded
	 * level random.
	 */
	private final RandomSource random = RandomSource.create(0L);
	private final DamageSources damageSources = new DamageSources();
	private long gameTime;

	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

	public boolean isClientSide() { return isClientSide; }

	@Nullable
	public abstract MinecraftServer getServer();

	public RandomSource getRandom() { return random; }

	public DamageSources damageSources() { return damageSources; }

	public HolderLookup.Provider registryAccess() {
		return HolderLookup.Provider.create(BuiltInRegistries.all().stream().map(r -> (HolderLookup.RegistryLookup<?>) HolderLookup.RegistryLookup.of(r)));
	}


	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	/**
	 * The flags are ignored, no neighbor updates happen, and true is returned even when nothing
	 * changes, where Minecraft returns false for an unchanged state.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (state.isAir()) blocks.remove(pos);
		else blocks.put(pos, state);
		BlockEntity existing = blockEntities.get(pos);
		if (existing != null && old.getBlock() != state.getBlock()) {
			existing.setRemoved();
			blockEntities.remove(pos);
			existing = null;
		}
		if (existing != null) {
			existing.setBlockState(state);
		} else if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity created = entityBlock.newBlockEntity(pos, state);
			if (created != null) {
				created.setLevel(this);
				blockEntities.put(pos, created);
			}
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) return false;
		if (dropBlock) Block.dropResources(state, this, pos, getBlockEntity(pos), entity, ItemStack.EMPTY);
		return removeBlock(pos, false);
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	@Nullable
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB area) {
		return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(area)).toList();
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(area)).map(type::cast).toList();
	}

	public Stream<Entity> getAllEntities() { return entities.stream().filter(e -> !e.isRemoved()); }


	/**
	 * Steps along the ray every 0.02 blocks and counts any motion-blocking block as a full cube,
	 * ignoring the shape mode, where Minecraft tests each crossed block's real shape.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.from();
		Vec3 delta = context.to().subtract(from);
		int steps = Math.max(1, (int) Math.ceil(delta.length() / 0.02));
		BlockPos previous = BlockPos.containing(from);
		for (int i = 1; i <= steps; i++) {
			Vec3 point = from.add(delta.scale((double) i / steps));
			BlockPos pos = BlockPos.containing(point);
			if (pos.equals(previous)) continue;
			BlockState state = getBlockState(pos);
			boolean fluid = state.is(Blocks.WATER) || state.is(Blocks.LAVA);
			if (fluid ? context.fluid() != ClipContext.Fluid.NONE : state.blocksMotion()) {
				Direction face = Direction.getApproximateNearest(previous.getX() - pos.getX(), previous.getY() - pos.getY(), previous.getZ() - pos.getZ());
				return new BlockHitResult(point, face, pos, false);
			}
			previous = pos;
		}
		return BlockHitResult.miss(context.to(), Direction.getApproximateNearest(delta.x, delta.y, delta.z), BlockPos.containing(context.to()));
	}

	/**
	 * Only records the sound for playedSounds; nothing is sent to clients as in Minecraft.
	 */
	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, source, new Vec3(x, y, z), volume, pitch));
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public List<PlayedSound> playedSounds() { return sounds; }

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			if (blockEntity.isRemoved()) continue;
			BlockState state = getBlockState(blockEntity.getBlockPos());
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntityTicker ticker = entityBlock.getTicker(this, state, blockEntity.getType());
				if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
		for (Entity entity : new ArrayList<>(entities)) { if (!entity.isRemoved()) entity.tick(); }
		entities.removeIf(Entity::isRemoved);
	}

	/**
	 * Does nothing here, whereas Minecraft creates the explosion.
	 */
	public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}

	public record PlayedSound(SoundEvent sound, SoundSource source, Vec3 position, float volume, float pitch) {
	}
}
