// Stand-in for Minecraft: a loot table; the data run writes a builder's pools as vanilla JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

public class LootTable {
	public static Builder lootTable() { return new Builder(); }

	public static class Builder {
		public final JsonArray pools = new JsonArray();

		public Builder withPool(JsonObject pool) {
			pools.add(pool);
			return this;
		}
	}
}
