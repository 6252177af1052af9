// Stand-in for Minecraft: the loot context kinds the mod's tables use.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final LootContextParamSet BLOCK = new LootContextParamSet("minecraft:block");
}
