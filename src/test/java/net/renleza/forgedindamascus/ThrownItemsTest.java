package net.renleza.forgedindamascus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.renleza.forgedindamascus.items.Moditems;

class ThrownItemsTest extends GameTest {
    @BeforeEach
    void floor() {
        standOnStoneFloor();
    }

    /**
     * Throws one of two items; left is 1 normally and 2 in creative. It ticks up to 40 times and
     * fails if the projectile is still there.
     */
    void fly(Item item, int left) {
        ItemStack stack = new ItemStack(item, 2);
        use(stack);
        assertEquals(left, stack.getCount());
        // Takes the first throwable projectile, so each test must throw only one.
        Entity thrown = level.getAllEntities().filter(e -> e instanceof ThrowableItemProjectile).findFirst().orElseThrow();
        for (int i = 0; i < 40 && !thrown.isRemoved(); i++) tick(1);
        assertTrue(thrown.isRemoved());
    }

    int water() {
        int n = 0;
        // Counts water in a 5 by 5 by 5 box around the origin.
        for (BlockPos p : box(-2, 0, -2, 2, 4, 2)) if (level.getBlockState(p).is(Blocks.WATER)) n++;
        return n;
    }

    void oneWetBall() {
        List<ItemStack> items = level.getAllEntities().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem()).toList();
        assertEquals(1, items.size());
        assertTrue(items.get(0).is(Moditems.WET_SPONGE_BALL.get()));
    }

    /** A molotov that hits a pig sets it on fire for ignite_seconds and breaks. */
    @Test
    void molotovIgnitesThePigItHits() {
        Config.IGNITE_SECONDS.set(3);
        Mob pig = mob(EntityType.PIG, 0.5, 2, 4.5);
        player.setXRot(0);
        fly(Moditems.MOLOTOV_COCKTAIL.get(), 1);
        // 3 seconds at 20 ticks per second gives 60 fire ticks.
        assertEquals(60, pig.getRemainingFireTicks());
    }

    /** A molotov thrown at the floor lights fire on the block above the hit face. */
    @Test
    void molotovLightsFireOnTheFloor() {
        fly(Moditems.MOLOTOV_COCKTAIL.get(), 1);
        assertTrue(level.getBlockState(new BlockPos(0, 1, 0)).is(Blocks.FIRE));
    }

    /** A creative player throws without using up the item. */
    @Test
    void creativeKeepsTheItem() {
        player.setGameMode(GameType.CREATIVE);
        fly(Moditems.MOLOTOV_COCKTAIL.get(), 2);
    }

    /** Dynamite explodes once where it lands with the configured explosion_power. */
    @Test
    void dynamiteExplodesWithConfiguredPower() {
        Config.DYNAMITE_EXPLOSION_POWER.set(2.5);
        fly(Moditems.DYNAMITE.get(), 1);
        List<ServerLevel.Explosion> explosions = level.explosions();
        assertEquals(1, explosions.size());
        // The explosion radius equals the configured power.
        assertEquals(2.5f, explosions.get(0).radius());
        // Expects the blast within 0.1 of the floor's top face at the block centre.
        assertEquals(0, explosions.get(0).center().distanceTo(new Vec3(0.5, 1, 0.5)), 0.1);
    }

    /** A sponge ball absorbs water in flight and becomes one wet sponge ball once it holds max_absorbed_water. */
    @Test
    void spongeBallStopsAtItsCap() {
        Config.SPONGE_BALL_MAX_ABSORBED_WATER.set(5);
        player.setPos(0.5, 10, 0.5);
        // 27 water blocks, of which a cap of 5 absorbs 5 and leaves 22.
        for (BlockPos p : box(-1, 2, -1, 1, 4, 1)) place(p, Blocks.WATER);
        fly(Moditems.SPONGE_BALL.get(), 1);
        assertEquals(22, water());
        oneWetBall();
    }

    /** A sponge ball that hits the floor drops one wet sponge ball, having absorbed only the water near it. */
    @Test
    void spongeBallDropsOnHitAndLeavesOtherBlocks() {
        // Both water blocks lie inside the counted box and must be absorbed; the glass must stay.
        place(new BlockPos(2, 1, 2), Blocks.WATER);
        place(new BlockPos(-2, 3, 0), Blocks.WATER);
        place(new BlockPos(1, 1, 1), Blocks.GLASS);
        fly(Moditems.SPONGE_BALL.get(), 1);
        assertEquals(0, water());
        assertTrue(level.getBlockState(new BlockPos(1, 1, 1)).is(Blocks.GLASS));
        oneWetBall();
    }
}
