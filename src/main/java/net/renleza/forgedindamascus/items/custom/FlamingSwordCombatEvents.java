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
 * Applies the Flaming Damascus Sword's fire effect on hit.
 * <p>
 * If the target is already burning for at least the configured number of seconds,
 * a flat bonus damage is added. Otherwise the target is set on fire for the
 * configured number of seconds.
 * <p>
 * Only the mainhand matters here. Fire immune mobs are skipped entirely.
 */
@EventBusSubscriber(modid = "forgedindamascus")
public class FlamingSwordCombatEvents {

    @SubscribeEvent
    public static void onPreDamage(LivingDamageEvent.Pre event) {
        LivingEntity target = event.getEntity();
        if (target.level().isClientSide()) return;

        DamageSource source = event.getContainer().getSource();
        // The source's entity is the player who caused the damage, not the direct attacker. Arrows
        // shot while holding the sword in the main hand also apply this effect.
        if (!(source.getEntity() instanceof Player player)) return;

        ItemStack weapon = player.getMainHandItem();
        if (!(weapon.getItem() instanceof FlamingDamascusSwordItem)) return;

        // Fire immune targets get neither ignition nor the burst bonus.
        if (target.fireImmune()) return;

        int igniteTicks = Config.IGNITE_SECONDS.get() * SharedConstants.TICKS_PER_SECOND;
        // The comparison is inclusive. A target that already has exactly igniteTicks left, for
        // example 100 when IGNITE_SECONDS is 5, takes the burst instead of being re-ignited.
        if (target.getRemainingFireTicks() >= igniteTicks) {
            // The burst is added on top of the damage after earlier adjustments in this event, and
            // is converted from the config's double to a float.
            event.getContainer().setNewDamage(event.getContainer().getNewDamage() + Config.FIRE_BURST_DAMAGE.get().floatValue());
        } else {
            // Ignition is set rather than added, so repeated hits below the threshold only top the
            // timer back up to igniteTicks.
            target.setRemainingFireTicks(igniteTicks);
        }
    }
}
