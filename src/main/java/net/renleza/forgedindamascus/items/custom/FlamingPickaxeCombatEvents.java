/*
 * Adds fire to hits dealt by a player holding the flaming pickaxe in the main hand, using the same
 * rules as FlamingSwordCombatEvents. Before the damage is applied on the server, a target that is
 * not fire immune either gets bonus damage or is set on fire.
 */
package net.renleza.forgedindamascus.items.custom;

import net.renleza.forgedindamascus.Config;
import net.minecraft.SharedConstants;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

/**
 * Applies the Flaming Damascus Steel Pickaxe's fire effect on hit,
 * the same way as the flaming sword.
 */
@EventBusSubscriber(modid = "forgedindamascus")
public class FlamingPickaxeCombatEvents {

    @SubscribeEvent
    public static void onPreDamage(LivingDamageEvent.Pre event) {
        LivingEntity target = event.getEntity();
        if (target.level().isClientSide()) return;

        DamageSource source = event.getContainer().getSource();
        // getEntity is the entity responsible for the damage, so a hit from a player's projectile
        // also counts when the pickaxe is in that player's main hand.
        if (!(source.getEntity() instanceof Player player)) return;

        ItemStack weapon = player.getMainHandItem();
        if (!(weapon.getItem() instanceof FlamingDamascusSteelPickaxeItem)) return;

        if (target.fireImmune()) return;

        // With IGNITE_SECONDS at 4 and 20 ticks per second this is 80 ticks.
        int igniteTicks = Config.IGNITE_SECONDS.get() * SharedConstants.TICKS_PER_SECOND;
        // Example: a target with 80 or more fire ticks left takes FIRE_BURST_DAMAGE extra on this
        // hit. A target with 30 left is set back to 80 instead, with no bonus damage.
        if (target.getRemainingFireTicks() >= igniteTicks) {
            event.getContainer().setNewDamage(event.getContainer().getNewDamage() + Config.FIRE_BURST_DAMAGE.get().floatValue());
        } else {
            target.setRemainingFireTicks(igniteTicks);
        }
    }
}
