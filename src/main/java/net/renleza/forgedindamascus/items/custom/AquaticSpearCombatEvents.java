/*
 * Two event handlers share HAS_HIT_THIS_CHARGE to give a player charging the Aquatic spear under
 * water a damage boost and a forward push. The damage handler raises every hit such a player deals
 * and marks the player. While the player is charging, under water and unmarked, the tick handler
 * refills air, adds velocity along the look direction and takes optional durability each second.
 * The mark is cleared only when the player stops charging, so one hit ends the push for the rest
 * of that charge.
 */
package net.renleza.forgedindamascus.items.custom;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.SharedConstants;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Handles the Aquatic spear's charge bonuses while under water:
 *  - damage bonus for hits landed while charging
 *  - full air supply and acceleration along the look direction until the charge lands a hit
 *  - optional per-second durability cost while charging
 */
@EventBusSubscriber(modid = "forgedindamascus")
public class AquaticSpearCombatEvents {

	/**
	 * Concurrent set of UUIDs of players whose current charge has landed a boosted hit. Entries
	 * are added on damage and removed on the first tick the player is not charging.
	 */
	private static final Set<UUID> HAS_HIT_THIS_CHARGE = ConcurrentHashMap.newKeySet();

	@SubscribeEvent
	public static void onAquaticSpearDamage(LivingDamageEvent.Pre event) {
		DamageSource source = event.getSource();
		if (!(source.getEntity() instanceof Player player)) return;
		if (!isChargingAquaticSpear(player)) return;
		if (!player.isUnderWater()) return;

		// The config value is a percentage: 50 turns 8 damage into 8 + 8 * 0.5 = 12. Hits after
		// the first still get the bonus; only the push ends.
		double percentBonus = Config.AQUATIC_SPEAR_UNDERWATER_DAMAGE_BONUS_PERCENT.get() / 100.0;
		float current = event.getContainer().getNewDamage();
		event.getContainer().setNewDamage(current + current * (float) percentBonus);
		HAS_HIT_THIS_CHARGE.add(player.getUUID());
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (player.level().isClientSide()) return;
		// A ServerPlayer is needed to send the motion packet below.
		if (!(player instanceof ServerPlayer serverPlayer)) return;

		if (!isChargingAquaticSpear(player)) {
			HAS_HIT_THIS_CHARGE.remove(player.getUUID());
			return;
		}

		// Leaving the water pauses the effects but keeps any mark, so resurfacing does not restore
		// the push.
		if (!player.isUnderWater()) return;

		if (HAS_HIT_THIS_CHARGE.contains(player.getUUID())) return;

		// Keep the player's air full while charging.
		player.setAirSupply(player.getMaxAirSupply());

		ItemStack spear = player.getItemInHand(player.getUsedItemHand());

		Vec3 look = player.getLookAngle();
		double accel = Config.AQUATIC_SPEAR_ACCELERATION.get();
		// Velocity is added on every tick rather than set, so speed builds up: accel 0.1 adds 0.1
		// blocks per tick along the look direction each tick.
		player.setDeltaMovement(player.getDeltaMovement().add(look.x * accel, look.y * accel, look.z * accel));
		// The client drives its own player's movement, so the new velocity is sent explicitly, or
		// the client would not see the push.
		serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(serverPlayer));

		// Optional extra durability cost, ticked once per second rather than every tick.
		int elapsed = spear.getUseDuration(player) - player.getUseItemRemainingTicks();
		int costPerSecond = Config.AQUATIC_SPEAR_DURABILITY_COST_PER_SECOND.get();
		// elapsed counts ticks since use began, so at 20 ticks per second the cost is taken at 20,
		// 40, 60 and so on, and elapsed > 0 skips the start. Ticks spent out of water or after a
		// hit return early, so a multiple can pass without a charge.
		if (costPerSecond > 0 && elapsed > 0 && elapsed % SharedConstants.TICKS_PER_SECOND == 0) {
			spear.hurtAndBreak(costPerSecond, player, player.getUsedItemHand().asEquipmentSlot());
		}
	}

	private static boolean isChargingAquaticSpear(Player player) {
		if (!player.isUsingItem()) return false;
		// Reads the hand the item is being used from, so a spear held in the off hand counts too.
		ItemStack using = player.getItemInHand(player.getUsedItemHand());
		return using.getItem() == Moditems.AQUATIC_DAMASCUS_STEEL_SPEAR.get();
	}
}
