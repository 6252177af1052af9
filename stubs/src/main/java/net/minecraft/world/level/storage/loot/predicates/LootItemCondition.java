// Stand-in for Minecraft: a condition on a loot roll, written as {"condition": type, ...fields}.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.*;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public interface LootItemCondition {
	/**
	 * Only these two types can be read or written; Minecraft looks condition types up in its
	 * registry.
	 */
	Map<Identifier, MapCodec<? extends LootItemCondition>> TYPES = new LinkedHashMap<>(Map.of(
			Identifier.withDefaultNamespace("random_chance"), LootItemRandomChanceCondition.MAP_CODEC,
			Identifier.fromNamespaceAndPath("neoforge", "loot_table_id"), LootTableIdCondition.CODEC));

	@SuppressWarnings({"unchecked", "rawtypes"})
	Codec<LootItemCondition> CODEC = Codec.of(json -> {
		JsonObject obj = json.getAsJsonObject();
		MapCodec<? extends LootItemCondition> codec = TYPES.get(Identifier.parse(obj.get("condition").getAsString()));
		if (codec == null) throw new IllegalArgumentException("Unknown loot condition " + obj.get("condition"));
		return codec.parse(obj);
	}, condition -> {
		JsonObject obj = new JsonObject();
		TYPES.forEach((id, codec) -> {
			if (codec == condition.codec()) obj.addProperty("condition", id.toString());
		});
		((MapCodec) condition.codec()).write(condition, obj);
		return obj;
	});

	boolean test(LootContext context);

	MapCodec<? extends LootItemCondition> codec();

	interface Builder {
		LootItemCondition build();
	}
}
