// Stand-in for Minecraft: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Chance is a fixed float; Minecraft's condition takes a number provider evaluated per roll.
 */
public record LootItemRandomChanceCondition(float chance) implements LootItemCondition {
	public static final MapCodec<LootItemRandomChanceCondition> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Codec.FLOAT.fieldOf("chance").forGetter(LootItemRandomChanceCondition::chance)
	).apply(i, LootItemRandomChanceCondition::new));

	public static LootItemCondition.Builder randomChance(float chance) {
		return () -> new LootItemRandomChanceCondition(chance);
	}

	@Override
	public boolean test(LootContext context) { return context.getRandom().nextFloat() < chance; }

	@Override
	public MapCodec<LootItemRandomChanceCondition> codec() { return MAP_CODEC; }
}
