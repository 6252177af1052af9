// Stand-in for Minecraft: an arrow that damages what it hits by its speed times its base damage.
package net.minecraft.world.entity.projectile.arrow;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	private boolean inGround;
	@Nullable
	private ItemStack firedFromWeapon;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem,
							@Nullable ItemStack firedFromWeapon) {
		this(type, level);
		setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
		setOwner(owner);
		this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }

	public double getBaseDamage() { return baseDamage; }



	@Override
	protected double getDefaultGravity() { return 0.05; }

	@Override
	public void tick() {
		if (inGround) {
			baseTick();
			return;
		}
		super.tick();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		int damage = Mth.ceil(Mth.clamp(getDeltaMovement().length() * baseDamage, 0.0, Integer.MAX_VALUE));
		if (level() instanceof ServerLevel serverLevel) {
			result.getEntity().hurtServer(serverLevel, damageSources().arrow(this, getOwner()), damage);
		}
		// The arrow is always removed here, where Minecraft's arrow bounces off when the hit deals
		// no damage.
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		setPos(result.getLocation());
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
	}
}
