// Stand-in for Minecraft: the enchantments on an item stack, by enchantment id and level.
package net.minecraft.world.item.enchantment;

import java.util.*;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.*;

public record ItemEnchantments(Map<Identifier, Integer> levels) {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	public static final Codec<ItemEnchantments> CODEC = Codec.of(json -> {
		Map<Identifier, Integer> map = new LinkedHashMap<>();
		json.getAsJsonObject().entrySet().forEach(e -> map.put(Identifier.parse(e.getKey()), e.getValue().getAsInt()));
		return new ItemEnchantments(Map.copyOf(map));
	}, e -> {
		JsonObject json = new JsonObject();
		e.levels.forEach((id, level) -> json.addProperty(id.toString(), level));
		return json;
	});

	public int getLevel(ResourceKey<Enchantment> enchantment) { return levels.getOrDefault(enchantment.identifier(), 0); }

	public static class Mutable {
		private final Map<Identifier, Integer> levels;

		public Mutable(ItemEnchantments enchantments) { this.levels = new LinkedHashMap<>(enchantments.levels); }

		/**
		 * Any level is stored as given, where Minecraft's set removes the enchantment for a level
		 * of zero or less and caps levels at 255.
		 */
		public void set(ResourceKey<Enchantment> enchantment, int level) { levels.put(enchantment.identifier(), level); }

		public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(levels)); }
	}
}
