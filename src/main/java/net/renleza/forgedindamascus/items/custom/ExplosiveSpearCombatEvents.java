/*
 * When a player's damage lands while they are using the Explosive spear, a custom blast is
 * centered on the target, with power growing with the damage dealt and clamped to a configured
 * range. explode plays sound and particles, then hurts and knocks back living entities within the
 * power radius using linear falloff. It does not break blocks.
 */
package net.renleza.forgedindamascus.items.custom;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.items.Moditems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "forgedindamascus")
public class ExplosiveSpearCombatEvents {

	@SubscribeEvent
	public static void onSpearHit(LivingDamageEvent.Post event) {
		DamageSource source = event.getSource();

		// Prevent explosion feeding back on itself.
		if (source.is(DamageTypes.EXPLOSION) || source.is(DamageTypes.PLAYER_EXPLOSION)) return;

		if (!(source.getEntity() instanceof Player player)) return;
		if (!player.isUsingItem()) return;
		ItemStack held = player.getItemInHand(player.getUsedItemHand());
		if (held.getItem() != Moditems.EXPLOSIVE_DAMASCUS_STEEL_SPEAR.get()) return;
		if (!(player.level() instanceof ServerLevel level)) return;
		LivingEntity target = event.getEntity();
		// This is a Post event, so this is the damage actually inflicted after reductions.
		float chargeDamageDealt = event.getInflictedDamage();

		// Example: base 1, ratio 0.25, cap 6 and 10 damage give 1 + 2.5 = 3.5. Negative results
		// clamp to 0.
		float explosionPower = (float) Mth.clamp(
				Config.EXPLOSIVE_SPEAR_BASE_EXPLOSION_POWER.get() + chargeDamageDealt * Config.EXPLOSIVE_SPEAR_DAMAGE_TO_POWER_RATIO.get(),
				0.0D, Config.EXPLOSIVE_SPEAR_MAX_EXPLOSION_POWER.get());

		explode(level, target.getX(), target.getY(), target.getZ(), explosionPower, player);
	}

	private static void explode(ServerLevel level, double x, double y, double z, float power, Player attacker) {
		level.playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS,
				4.0F, (1.0F + (level.getRandom().nextFloat() - level.getRandom().nextFloat()) * 0.2F) * 0.7F);

		level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 3, 0.5D, 0.5D, 0.5D, 0.0D);

		// Sound and particles play even at zero power; only the damage part is skipped.
		if (power <= 0) return;

		// This source has an explosion damage type, so the hits it causes are stopped by the check
		// at the top of onSpearHit instead of setting off further blasts.
		DamageSource explosionDamage = level.damageSources().explosion(null, attacker);

		// A cube of half-width power narrows the entity query, and the distance check below trims
		// it to a sphere.
		AABB area = new AABB(x - power, y - power, z - power, x + power, y + power, z + power);

		for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, area)) {
			// Only the attacker is spared. The struck target stands at the center, so it takes the
			// full power * 2.
			if (entity == attacker) continue;
			double distance = entity.position().distanceTo(new Vec3(x, y, z));
			if (distance >= power) continue;
			// Linear falloff: power 4 at distance 1 gives falloff 0.75 and damage 4 * 2 * 0.75 =
			// 6.
			float falloff = 1.0F - (float) (distance / power);
			float damage = power * 2.0F * falloff;
			if (damage <= 0) continue;
			entity.hurtServer(level, explosionDamage, damage);

			// This vector points from the entity toward the blast, and knockback pushes opposite
			// to it, so entities are thrown outward, harder the closer they stand.
			double dx = x - entity.getX();
			double dz = z - entity.getZ();
			entity.knockback(falloff * Config.EXPLOSIVE_SPEAR_KNOCKBACK_STRENGTH.get(), dx, dz, null, 0.0F);
		}
	}
}
