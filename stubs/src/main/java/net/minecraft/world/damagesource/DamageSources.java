// Stand-in for Minecraft: makes the damage sources of a level.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {

	/**
	 * A new source is made on each call, where Minecraft's DamageSources reuses cached sources for
	 * fire and drowning.
	 */
	public DamageSource onFire() { return new DamageSource(DamageTypes.ON_FIRE, null, null); }

	public DamageSource drown() { return new DamageSource(DamageTypes.DROWN, null, null); }

	public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player); }


	public DamageSource arrow(Entity arrow, @Nullable Entity owner) { return new DamageSource(DamageTypes.ARROW, arrow, owner); }


	public DamageSource explosion(@Nullable Entity source, @Nullable Entity causingEntity) {
		return new DamageSource(causingEntity != null && source != null ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, source, causingEntity);
	}
}
