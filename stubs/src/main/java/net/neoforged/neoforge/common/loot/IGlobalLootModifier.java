// Stand-in for NeoForge: a global loot modifier, applied to every loot roll.
package net.neoforged.neoforge.common.loot;

import java.util.List;

import com.mojang.serialization.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public interface IGlobalLootModifier {
	Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = LootItemCondition.CODEC.listOf()
			.xmap(list -> list.toArray(new LootItemCondition[0]), List::of);

	ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

	MapCodec<? extends IGlobalLootModifier> codec();
}
