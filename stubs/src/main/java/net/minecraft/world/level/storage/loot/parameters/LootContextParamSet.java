// Stand-in for Minecraft: the kind of loot context a table is for; its name is the table's "type".
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String name) {
}
