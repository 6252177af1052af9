/*
 * An arrow-type projectile with gravity turned off in both constructors and no item to pick up. On
 * the server it is removed after 600 ticks instead of flying on.
 */
package net.renleza.forgedindamascus.entities;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class StarProjectile extends AbstractArrow {
    /**
     * 600 ticks is 30 seconds at 20 ticks per second, compared against tickCount before the arrow
     * moves.
     */
    private static final int MAX_LIFE_TICKS = 600;

    public StarProjectile(EntityType<? extends StarProjectile> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    public StarProjectile(Level level, LivingEntity owner, @Nullable ItemStack firedFromWeapon) {
        super(ModEntityTypes.STAR_PROJECTILE.get(), owner, level, ItemStack.EMPTY, firedFromWeapon);
        this.setNoGravity(true);
    }

    @Override
    public void tick() {
        if (!this.level().isClientSide() && this.tickCount >= MAX_LIFE_TICKS) {
            this.discard();
            // Returning skips super.tick, so a projectile past its lifetime neither moves nor hits
            // anything on its final tick.
            return;
        }
        super.tick();
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return ItemStack.EMPTY;
    }
}
