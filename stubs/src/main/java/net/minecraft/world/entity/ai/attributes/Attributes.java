// Stand-in for Minecraft: the vanilla attributes the mod and the stand-in use.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;

public final class Attributes {
	/**
	 * This defaults to 1.0, the player's base value, where Minecraft's attack damage attribute
	 * itself defaults to 2.0.
	 */
	public static final Holder<Attribute> ATTACK_DAMAGE = Holder.direct(new Attribute("attribute.name.attack_damage", 1.0));
	public static final Holder<Attribute> ATTACK_SPEED = Holder.direct(new Attribute("attribute.name.attack_speed", 4.0));
	public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute("attribute.name.armor", 0.0));
	private static final Map<String, Holder<Attribute>> BY_NAME = Map.of(
			"minecraft:attack_damage", ATTACK_DAMAGE, "minecraft:attack_speed", ATTACK_SPEED, "minecraft:armor", ARMOR);
	public static final Codec<Holder<Attribute>> CODEC = Codec.STRING.xmap(BY_NAME::get,
			h -> BY_NAME.entrySet().stream().filter(e -> e.getValue() == h).findFirst().orElseThrow().getKey());

	private Attributes() {
	}
}
