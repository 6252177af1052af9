// Stand-in for Minecraft: the loot context kinds the mod's tables use.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;

public class LootContextParamSets {
	public static final LootContextParamSet BLOCK = new LootContextParamSet(Identifier.withDefaultNamespace("block"));
	public static final LootContextParamSet CHEST = new LootContextParamSet(Identifier.withDefaultNamespace("chest"));
}
