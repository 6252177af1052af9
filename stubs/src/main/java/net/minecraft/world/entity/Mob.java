// Stand-in for Minecraft: a plain mob (pigs, blazes) for the mod's weapons to hit.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Minecraft's Mob is abstract and has AI goals.
 */
public class Mob extends LivingEntity {
	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
}
