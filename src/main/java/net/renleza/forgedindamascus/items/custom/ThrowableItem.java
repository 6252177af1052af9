/*
 * Throws the held item as a projectile built by the factory it is given. The throw sound and the
 * stack shrink run on both sides, while the projectile is created, aimed and spawned only on the
 * server. One class serves several thrown items that differ only in their factory.
 */
package net.renleza.forgedindamascus.items.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item that is thrown on right-click as the projectile its factory makes (molotov, dynamite, sponge ball).
 */
public class ThrowableItem extends Item {
    private final ProjectileFactory factory;

    public ThrowableItem(ProjectileFactory factory, Properties properties) {
        super(properties);
        this.factory = factory;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.SNOWBALL_THROW, SoundSource.NEUTRAL, 0.5F, 0.4F);
        if (!level.isClientSide()) {
            ThrowableItemProjectile projectile = factory.create(level, player, itemstack);
            // Speed 1.5 with inaccuracy 1.0, so throws scatter slightly around the view direction.
            projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(projectile);
        }
        // Creative players keep the item.
        if (!player.isCreative()) {
            itemstack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    @FunctionalInterface
    public interface ProjectileFactory {
        /**
         * Called with the held stack before that stack is shrunk.
         */
        ThrowableItemProjectile create(Level level, LivingEntity shooter, ItemStack itemStack);
    }
}
