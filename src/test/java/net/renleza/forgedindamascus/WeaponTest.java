/*
 * Exercises the mod's weapons by setting config values, using or swinging items as the test
 * player, dealing player-attack damage with hurtServer and advancing ticks, then reading health,
 * fire ticks, attributes, cooldowns, sounds and spawned entities. Mob health figures below start
 * from 20, the value the untouched pig keeps in the explosive spear test.
 */
package net.renleza.forgedindamascus;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.renleza.forgedindamascus.data.ModDataComponents;
import net.renleza.forgedindamascus.entities.StarProjectile;
import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.items.custom.*;
import net.renleza.forgedindamascus.sounds.ModSounds;

class WeaponTest extends GameTest {
    /**
     * A 100-block cube around the origin, used to collect the stars and dropped items the tests
     * look for.
     */
    final AABB area = new AABB(-50, -50, -50, 50, 50, 50);

    /**
     * A player melee damage source, so a test can hurt a mob as the player by any chosen amount
     * without swinging.
     */
    DamageSource hit() { return level.damageSources().playerAttack(player); }

    /**
     * Compares by identity, so the registered sound object itself must be the one played.
     */
    boolean played(Object sound) { return level.playedSounds().stream().anyMatch(s -> s.sound() == sound); }

    /** Right-click overheats the flaming sword (damage bonus, sound) for overheat_duration_ticks, then the cooldown blocks use. */
    @Test
    void flamingSwordOverheatsThenCoolsDown() {
        Config.FLAMING_SWORD_COOLDOWN_TICKS.set(5);
        ItemStack sword = new ItemStack(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        double base = player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        assertTrue(use(sword).consumesAction());
        assertEquals(base + Config.FLAMING_SWORD_OVERHEAT_DAMAGE_BONUS.get(), player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
        assertTrue(played(ModSounds.FLAMING_SWORD_OVERHEATED.get()));
        assertEquals(InteractionResult.FAIL, use(sword));
        tick(1);
        // One tick after the use the counter reads 199, so overheating starts at 200 and counts
        // down once per tick.
        assertEquals(199, sword.get(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get()));
        // After 199 ticks one remains and the sword is still overheated; the next tick brings it
        // to zero, ending the state and removing the damage bonus.
        tick(198);
        assertTrue(FlamingDamascusSwordItem.isOverheated(sword));
        tick(1);
        assertFalse(FlamingDamascusSwordItem.isOverheated(sword));
        assertEquals(base, player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-6);
        // Once overheating ends, the configured 5-tick cooldown refuses use without overheating
        // again, and a use succeeds after those 5 ticks.
        assertFalse(use(sword).consumesAction());
        assertFalse(FlamingDamascusSwordItem.isOverheated(sword));
        tick(5);
        assertTrue(use(sword).consumesAction());
    }

    /** A shield in the off hand makes the flaming sword's right-click pass, unless the player sneaks. */
    @Test
    void flamingSwordLeavesUseToShieldUnlessSneaking() {
        ItemStack sword = new ItemStack(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get());
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.SHIELD));
        assertEquals(InteractionResult.PASS, use(sword));
        assertFalse(FlamingDamascusSwordItem.isOverheated(sword));
        player.setShiftKeyDown(true);
        assertTrue(use(sword).consumesAction());
        assertTrue(FlamingDamascusSwordItem.isOverheated(sword));
    }

    /** Flaming sword hits ignite for ignite_seconds, add the burst from that threshold on, and spare fire-immune mobs. */
    @Test
    void flamingSwordHitsIgniteOrBurst() {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Moditems.FLAMING_DAMASCUS_STEEL_SWORD.get()));
        Mob pig = mob(EntityType.PIG, 0, 0, 1), other = mob(EntityType.PIG, 0, 0, 2), blaze = mob(EntityType.BLAZE, 0, 0, 3);
        player.attack(pig);
        // 160 fire ticks are the default 8 ignite seconds at 20 ticks a second.
        assertEquals(160, pig.getRemainingFireTicks());
        assertEquals(6, pig.getHealth());
        pig.hurtServer(level, hit(), 1);
        assertEquals(1, pig.getHealth());
        // 159 is one tick short of the 160 an ignite gives, so this hit of 1 only ignites: health
        // drops from 20 to 19 with no burst and fire is reset to 160.
        other.setRemainingFireTicks(159);
        other.hurtServer(level, hit(), 1);
        assertEquals(19, other.getHealth());
        assertEquals(160, other.getRemainingFireTicks());
        // A blaze is not set alight by the hit.
        blaze.hurtServer(level, hit(), 1);
        assertEquals(0, blaze.getRemainingFireTicks());
        blaze.setRemainingFireTicks(160);
        blaze.hurtServer(level, hit(), 1);
        assertEquals(18, blaze.getHealth());
    }

    /** Flaming pickaxe right-click toggles smelting with its cooldown; smelting turns mined sand into glass; hits ignite or burst. */
    @Test
    void flamingPickaxeSmeltsAndIgnites() {
        ItemStack pick = new ItemStack(Moditems.FLAMING_DAMASCUS_STEEL_PICKAXE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, pick);
        BlockPos pos = new BlockPos(0, -1, 9);
        place(pos, Blocks.SAND);
        player.gameMode.destroyBlock(pos);
        assertTrue(use(pick).consumesAction());
        assertTrue(FlamingDamascusSteelPickaxeItem.isSmelting(pick));
        // Toggling starts a 30-tick cooldown, so an immediate second use is refused and smelting
        // stays on until the use after 30 ticks turns it off.
        assertEquals(30, player.getCooldowns().getRemainingTicks(pick));
        assertFalse(use(pick).consumesAction());
        place(pos, Blocks.SAND);
        player.gameMode.destroyBlock(pos);
        // The sand comes from the mining before smelting was on and the glass from the mining
        // after.
        assertEquals(List.of(Items.SAND, Items.GLASS), level.getEntitiesOfClass(ItemEntity.class, area).stream().map(e -> e.getItem().getItem()).toList());
        Mob pig = mob(EntityType.PIG, 0, 0, 1);
        player.attack(pig);
        assertEquals(160, pig.getRemainingFireTicks());
        pig.hurtServer(level, hit(), 1);
        assertEquals(3, pig.getHealth());
        tick(30);
        assertTrue(use(pick).consumesAction());
        assertFalse(FlamingDamascusSteelPickaxeItem.isSmelting(pick));
    }

    /** Star sword right-click fires a star along the player's view with arrow_damage and its sound; the star hurts a pig. */
    @Test
    void starSwordFiresStarThatHurtsPig() {
        Config.STAR_SWORD_ARROW_DAMAGE.set(2.0);
        // A yaw of 90 looks toward negative x, where the pig stands 5 blocks away.
        player.setYRot(90);
        Mob pig = mob(EntityType.PIG, -5, 1, 0);
        assertTrue(use(new ItemStack(Moditems.STAR_DAMASCUS_STEEL_SWORD.get())).consumesAction());
        StarProjectile star = level.getEntitiesOfClass(StarProjectile.class, area).get(0);
        assertEquals(2.0, star.getBaseDamage());
        // The star's velocity equals the look direction scaled by 3, so it covers the 5 blocks to
        // the pig within the 2 ticks below.
        assertEquals(0, star.getDeltaMovement().subtract(player.getLookAngle().scale(3)).length(), 1e-6);
        assertTrue(played(ModSounds.STAR_SWORD_USE.get()));
        tick(2);
        // From 20 health, the pig loses 6 to a star with base damage 2.0.
        assertEquals(14, pig.getHealth());
        assertTrue(star.isRemoved());
    }

    /** After max_shots_before_cooldown shots the star sword is on cooldown for cooldown_ticks, then counts again. */
    @Test
    void starSwordCoolsDownAfterMaxShots() {
        Config.STAR_SWORD_MAX_SHOTS_BEFORE_COOLDOWN.set(2);
        ItemStack sword = new ItemStack(Moditems.STAR_DAMASCUS_STEEL_SWORD.get());
        assertTrue(use(sword).consumesAction());
        assertFalse(player.getCooldowns().isOnCooldown(sword));
        assertTrue(use(sword).consumesAction());
        // The second of the two allowed shots starts a 200-tick cooldown; the third use is
        // refused, so only 2 stars exist.
        assertEquals(200, player.getCooldowns().getRemainingTicks(sword));
        assertFalse(use(sword).consumesAction());
        assertEquals(2, level.getEntitiesOfClass(StarProjectile.class, area).size());
        tick(200);
        // After the cooldown the shot count has started over: one shot leaves the sword off
        // cooldown.
        assertTrue(use(sword).consumesAction());
        assertFalse(player.getCooldowns().isOnCooldown(sword));
    }

    /** A hit while charging the explosive spear explodes with power base+damage*ratio, hurting and pushing others, never the wielder. */
    @Test
    void explosiveSpearHitExplodes() {
        use(new ItemStack(Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR.get()));
        Mob target = mob(EntityType.PIG, 0, 0, 1), near = mob(EntityType.PIG, 0, 0, 2), far = mob(EntityType.PIG, 0, 0, 4);
        target.hurtServer(level, hit(), 10);
        // The pig 1 block past the target loses 4 health and is pushed toward positive z, away
        // from the blast; the pig 3 blocks past the target and the player are untouched.
        assertEquals(16, near.getHealth(), 1e-4);
        assertTrue(near.getDeltaMovement().z > 0);
        assertEquals(20, far.getHealth());
        assertEquals(20, player.getHealth());
    }

    /** The explosion power is capped at max_explosion_power, and a hit without charging does not explode. */
    @Test
    void explosiveSpearPowerCappedAndNeedsCharge() {
        use(new ItemStack(Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR.get()));
        Mob near = mob(EntityType.PIG, 0, 0, 2);
        mob(EntityType.PIG, 0, 0, 1).hurtServer(level, hit(), 40);
        // A hit of 40 costs the near pig 10 health; after stopUsingItem ends the charge, another
        // hit of 40 leaves it at 10.
        assertEquals(10, near.getHealth(), 1e-4);
        player.stopUsingItem();
        mob(EntityType.PIG, 0, 0, 1).hurtServer(level, hit(), 40);
        assertEquals(10, near.getHealth(), 1e-4);
    }

    /** Charging the aquatic spear under water refills air, pushes along the look, wears it each second; one boosted hit ends that. */
    @Test
    void aquaticSpearChargesUnderWater() {
        // Two-high water runs from z 0 to 39, so the player stays submerged while pushed along
        // positive z.
        for (int z = 0; z < 40; z++) {
            place(new BlockPos(0, 0, z), Blocks.WATER);
            place(new BlockPos(0, 1, z), Blocks.WATER);
        }
        ItemStack spear = new ItemStack(Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR.get());
        use(spear);
        player.setAirSupply(100);
        tick(1);
        assertEquals(300, player.getAirSupply());
        assertEquals(0.1, player.getDeltaMovement().z, 1e-9);
        // Wear comes on the 20th tick of charging: none after 19 ticks, one point after 20.
        tick(18);
        assertEquals(0, spear.getDamageValue());
        tick(1);
        assertEquals(1, spear.getDamageValue());
        Mob pig = mob(EntityType.PIG, 0, 0, 45);
        pig.hurtServer(level, hit(), 8);
        // The boosted hit of 8 costs 10 health, 2 more than the same hit out of water; it also
        // ends the charge, so air then drops by 1 a tick and the push fades.
        assertEquals(10, pig.getHealth(), 1e-4);
        player.setAirSupply(100);
        double speed = player.getDeltaMovement().z;
        tick(1);
        assertEquals(99, player.getAirSupply());
        assertTrue(player.getDeltaMovement().z < speed);
    }

    /** Out of water the aquatic spear's charge neither refills air, pushes, wears the spear nor boosts hits. */
    @Test
    void aquaticSpearDoesNothingOutOfWater() {
        ItemStack spear = new ItemStack(Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR.get());
        use(spear);
        player.setAirSupply(100);
        tick(20);
        // Out of water, air only regains the normal 4 a tick: 100 plus 20 times 4 gives 180.
        assertEquals(180, player.getAirSupply());
        assertEquals(0, player.getDeltaMovement().length());
        assertEquals(0, spear.getDamageValue());
        Mob pig = mob(EntityType.PIG, 0, 0, 1);
        pig.hurtServer(level, hit(), 8);
        assertEquals(12, pig.getHealth(), 1e-4);
    }
}
