// Stand-in for Minecraft: anything that moves in a level, with position, motion, fire and air.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private Level level;
	private double x;
	private double y;
	private double z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float xRot;
	private float yRot;
	private boolean removed;
	public int tickCount;
	private final UUID uuid = UUID.randomUUID();
	private boolean noGravity;
	private int remainingFireTicks;
	private int airSupply = 300;
	private boolean shiftKeyDown;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int getId() { return id; }

	public EntityType<?> getType() { return type; }

	public Level level() { return level; }

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public Vec3 position() { return new Vec3(x, y, z); }

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }


	public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

	public AABB getBoundingBox() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public float getEyeHeight() { return type.getHeight() * 0.85F; }

	public double getEyeY() { return y + getEyeHeight(); }

	public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }

	public Vec3 getDeltaMovement() { return deltaMovement; }

	public void setDeltaMovement(Vec3 motion) { this.deltaMovement = motion; }

	public void setDeltaMovement(double dx, double dy, double dz) { setDeltaMovement(new Vec3(dx, dy, dz)); }

	public float getXRot() { return xRot; }

	public float getYRot() { return yRot; }

	public void setXRot(float xRot) { this.xRot = xRot; }

	public void setYRot(float yRot) { this.yRot = yRot; }

	public Vec3 getLookAngle() {
		float pitch = xRot * Mth.DEG_TO_RAD;
		float yaw = -yRot * Mth.DEG_TO_RAD;
		float cosPitch = Mth.cos(pitch);
		return new Vec3(Mth.sin(yaw) * cosPitch, -Mth.sin(pitch), Mth.cos(yaw) * cosPitch);
	}

	public HitResult pick(double distance, float partialTicks, boolean hitFluids) {
		Vec3 from = getEyePosition();
		Vec3 to = from.add(getLookAngle().scale(distance));
		return level.clip(new ClipContext(from, to, ClipContext.Block.OUTLINE, hitFluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
	}

	public void tick() { baseTick(); }

	public void baseTick() {
		tickCount++;
		if (remainingFireTicks > 0) {
			if (fireImmune()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0 && level instanceof ServerLevel serverLevel) {
					hurtServer(serverLevel, damageSources().onFire(), 1.0F);
				}
				remainingFireTicks--;
			}
		}
	}

	public DamageSources damageSources() { return level.damageSources(); }

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

	/**
	 * This only sets the flag, where Minecraft's discard also takes the entity out of its level.
	 */
	public void discard() { removed = true; }

	public boolean isRemoved() { return removed; }


	public UUID getUUID() { return uuid; }

	public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }

	public boolean isNoGravity() { return noGravity; }

	public boolean fireImmune() { return type.fireImmune(); }

	public int getRemainingFireTicks() { return remainingFireTicks; }

	public void setRemainingFireTicks(int ticks) { this.remainingFireTicks = ticks; }

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(seconds * 20.0F));
	}



	/**
	 * This only tests whether the block at eye height is water, unlike Minecraft, which checks the
	 * water fluid tag, so waterlogged blocks count there but not here.
	 */
	public boolean isUnderWater() { return level.getBlockState(BlockPos.containing(x, getEyeY(), z)).is(Blocks.WATER); }

	public int getAirSupply() { return airSupply; }

	public void setAirSupply(int airSupply) { this.airSupply = airSupply; }

	public int getMaxAirSupply() { return 300; }

	public boolean isShiftKeyDown() { return shiftKeyDown; }

	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	public double distanceToSqr(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}


	public boolean isPickable() { return false; }

	@Override
	public String toString() { return getClass().getSimpleName() + "[" + id + " at " + position() + "]"; }
}
