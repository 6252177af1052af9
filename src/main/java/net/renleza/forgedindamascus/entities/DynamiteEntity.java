/*
 * A thrown projectile that, on the server, explodes at its own position on its first hit and then
 * removes itself. The explosion power is read from config at the moment of impact.
 */
package net.renleza.forgedindamascus.entities;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * Thrown dynamite: explodes where it hits with the configured power, like TNT.
 */
public class DynamiteEntity extends ThrowableItemProjectile {
    /**
     * Factory form, used by the entity type registered in ModEntityTypes.
     */
    public DynamiteEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Throw form: starts from the shooter and carries the thrown stack.
     */
    public DynamiteEntity(Level level, LivingEntity shooter, ItemStack itemStack) {
        super(ModEntityTypes.DYNAMITE.get(), shooter, level, itemStack);
    }

    @Override
    protected Item getDefaultItem() {
        return Moditems.DYNAMITE.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Only the server explodes and discards; the client copy goes away when the server removes
        // the entity.
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.explode(this, this.getX(), this.getY(), this.getZ(),
                    Config.DYNAMITE_EXPLOSION_POWER.get().floatValue(), Level.ExplosionInteraction.TNT);
            this.discard();
        }
    }
}
