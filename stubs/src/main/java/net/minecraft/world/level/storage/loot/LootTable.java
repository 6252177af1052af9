// Stand-in for Minecraft: a loot table; the data run writes a builder's pool as vanilla JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

public class LootTable {
	public record Builder(JsonObject pool) {
	}
}
