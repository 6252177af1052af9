/*
 * A thrown bottle whose effects all run on the server. An entity it hits is set burning for a
 * configured time, and a block it hits gets fire in the air space beside the struck face. Any hit
 * plays a glass break sound and removes the projectile.
 */
package net.renleza.forgedindamascus.entities;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A thrown molotov: sets what it hits on fire, or lights fire in front of the block face it hits, then breaks.
 */
public class MolotovCocktailEntity extends ThrowableItemProjectile {
    public MolotovCocktailEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Throw form: starts at the shooter and carries the thrown stack.
     */
    public MolotovCocktailEntity(Level level, LivingEntity shooter, ItemStack itemStack) {
        super(ModEntityTypes.MOLOTOV_COCKTAIL.get(), shooter, level, itemStack);
    }

    @Override
    protected Item getDefaultItem() {
        return Moditems.MOLOTOV_COCKTAIL.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (this.level() instanceof ServerLevel) {
            // igniteForSeconds takes seconds; for example, a config value of 5 burns the target
            // for 100 ticks.
            result.getEntity().igniteForSeconds(Config.IGNITE_SECONDS.get());
        }
    }

    @Override
    protected void onHitBlock(BlockHitResult result) {
        super.onHitBlock(result);
        if (this.level() instanceof ServerLevel serverLevel) {
            // The fire goes on the free block next to the face that was hit, e.g. on top of a floor.
            BlockPos firePos = result.getBlockPos().relative(result.getDirection());
            // Fire goes only into air, so a hit never replaces a block occupying that spot.
            if (serverLevel.getBlockState(firePos).isAir()) {
                serverLevel.setBlockAndUpdate(firePos, Blocks.FIRE.defaultBlockState());
            }
        }
    }

    @Override
    protected void onHit(HitResult result) {
        // super.onHit first dispatches to onHitEntity or onHitBlock, so the fire is set before the
        // bottle is discarded.
        super.onHit(result);
        if (this.level() instanceof ServerLevel serverLevel) {
            // A null player sends the sound to everyone nearby, the thrower included.
            serverLevel.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.GLASS_BREAK, SoundSource.NEUTRAL, 1.0F, 1.0F);
            this.discard();
        }
    }
}
