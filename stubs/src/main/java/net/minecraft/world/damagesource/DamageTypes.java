// Stand-in for Minecraft: keys of the vanilla damage types.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public interface DamageTypes {
	ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("damage_type"));
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> IN_FIRE = key("in_fire");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> LAVA = key("lava");
	ResourceKey<DamageType> DROWN = key("drown");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> THROWN = key("thrown");
	ResourceKey<DamageType> EXPLOSION = key("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	/**
	 * These are three fixed keys, where Minecraft uses the larger is_fire damage type tag.
	 */
	Set<ResourceKey<DamageType>> FIRE = Set.of(IN_FIRE, ON_FIRE, LAVA);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(REGISTRY, Identifier.withDefaultNamespace(name));
	}
}
