// Stand-in for Minecraft: a moving entity that hits blocks and entities along its path.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	@Nullable
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void setOwner(@Nullable Entity owner) { this.owner = owner; }

	@Nullable
	public Entity getOwner() { return owner; }

	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		float x = -Mth.sin(yRot * Mth.DEG_TO_RAD) * Mth.cos(xRot * Mth.DEG_TO_RAD);
		float y = -Mth.sin((xRot + roll) * Mth.DEG_TO_RAD);
		float z = Mth.cos(yRot * Mth.DEG_TO_RAD) * Mth.cos(xRot * Mth.DEG_TO_RAD);
		// Unlike Minecraft, the shooter's own motion is not added to the projectile's.
		shoot(x, y, z, velocity, inaccuracy);
	}

	/**
	 * Inaccuracy is ignored here, while Minecraft adds random spread.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
	}

	protected double getDefaultGravity() { return 0.03; }

	protected boolean canHitEntity(Entity target) {
		return target != this && target.isPickable() && (target != owner || tickCount > 5);
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 from = position();
		Vec3 to = from.add(getDeltaMovement());
		HitResult hit = level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.getType() != HitResult.Type.MISS) to = hit.getLocation();
		EntityHitResult entityHit = findHitEntity(from, to);
		if (entityHit != null) hit = entityHit;
		if (hit.getType() != HitResult.Type.MISS) {
			to = hit.getLocation();
			setPos(to);
			onHit(hit);
			if (isRemoved()) return;
		}
		setPos(to);
		Vec3 motion = getDeltaMovement().scale(0.99);
		setDeltaMovement(isNoGravity() ? motion : motion.add(0, -getDefaultGravity(), 0));
	}

	@Nullable
	private EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		EntityHitResult nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity entity : level().getEntities(this, getBoundingBox().inflate(1.0 + getDeltaMovement().length()))) {
			if (!canHitEntity(entity)) continue;
			var point = entity.getBoundingBox().inflate(0.3).clip(from, to);
			if (point.isPresent() && from.distanceToSqr(point.get()) < best) {
				best = from.distanceToSqr(point.get());
				nearest = new EntityHitResult(entity, point.get());
			}
		}
		return nearest;
	}

	protected void onHit(HitResult result) {
		if (result instanceof EntityHitResult entityHit) onHitEntity(entityHit);
		else if (result instanceof BlockHitResult blockHit) onHitBlock(blockHit);
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
