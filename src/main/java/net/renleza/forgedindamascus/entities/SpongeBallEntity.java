/*
 * A thrown projectile that, on every server tick, deletes water blocks in a cube around itself
 * until a configured cap is reached. It then drops a wet sponge ball item where it is and removes
 * itself. tick drives absorbNearbyWater and checks the shared absorbedCount against the same cap,
 * while onHit takes the same conversion path, so a hit and a full load end the ball the same way.
 * Both paths check isRemoved first, so only one wet ball is dropped.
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class SpongeBallEntity extends ThrowableItemProjectile {
    /**
     * Water blocks removed over the ball's life. It only grows, and absorbNearbyWater stops adding
     * once it reaches the configured cap.
     */
    private int absorbedCount = 0;

    public SpongeBallEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public SpongeBallEntity(Level level, LivingEntity shooter, ItemStack itemStack) {
        super(ModEntityTypes.SPONGE_BALL.get(), shooter, level, itemStack);
    }

    @Override
    protected Item getDefaultItem() {
        return Moditems.SPONGE_BALL.get();
    }

    @Override
    public void tick() {
        super.tick();
        // super.tick runs the projectile's movement and hit handling, and onHit may already have
        // converted and discarded the ball; stopping here keeps a second item from being dropped.
        if (this.isRemoved()) return;

        if (this.level() instanceof ServerLevel serverLevel) {
            absorbNearbyWater(serverLevel);
            // Checked in the same tick as the absorption, so a ball that fills up converts at once
            // instead of one tick later.
            if (absorbedCount >= Config.SPONGE_BALL_MAX_ABSORBED_WATER.get()) {
                convertToWetSpongeBall(serverLevel);
            }
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (this.level() instanceof ServerLevel serverLevel) {
            if (this.isRemoved()) return;
            convertToWetSpongeBall(serverLevel);
        }
    }

    private void absorbNearbyWater(ServerLevel level) {
        int maxAbsorbed = Config.SPONGE_BALL_MAX_ABSORBED_WATER.get();
        if (absorbedCount >= maxAbsorbed) return;

        // The scanned cube has side 2 * radius + 1, centered on the ball's block: radius 2 checks
        // 5 x 5 x 5 = 125 positions each tick.
        int radius = Config.SPONGE_BALL_ABSORPTION_RADIUS.get();
        BlockPos center = this.blockPosition();

        boolean absorbedAny = false;
        for (BlockPos pos : BlockPos.betweenClosed(
                center.offset(-radius, -radius, -radius),
                center.offset(radius, radius, radius)
        )) {
            // Stops mid-scan at the cap: with a cap of 10 and 7 already taken, a tick that finds 5
            // water blocks removes only 3.
            if (absorbedCount >= maxAbsorbed) break;

            BlockState state = level.getBlockState(pos);
            // Matches only blocks that are water itself, source or flowing; waterlogged blocks are
            // other blocks and are left alone.
            if (state.is(Blocks.WATER)) {
                level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
                absorbedCount++;
                absorbedAny = true;
            }
        }
        // At most one sound per tick, however many blocks were removed.
        if (absorbedAny) {
            level.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.SPONGE_ABSORB, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
    }

    /**
     * Always yields exactly one wet sponge ball, however much water was absorbed.
     */
    private void convertToWetSpongeBall(ServerLevel level) {
        ItemEntity droppedItem = new ItemEntity(
                level,
                this.getX(),
                this.getY(),
                this.getZ(),
                new ItemStack(Moditems.WET_SPONGE_BALL.get())
        );
        level.addFreshEntity(droppedItem);
        this.discard();
    }

}
