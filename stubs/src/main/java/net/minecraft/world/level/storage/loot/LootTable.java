// Stand-in for Minecraft: a loot table; the data run builds one as its vanilla JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
	private final JsonObject json;

	private LootTable(JsonObject json) { this.json = json; }

	public static Builder lootTable() { return new Builder(); }

	public JsonObject toJson() { return json.deepCopy(); }

	public static class Builder {
		private final JsonArray pools = new JsonArray();
		private LootContextParamSet paramSet;
		private Identifier randomSequence;

		public Builder withPool(JsonObject pool) {
			pools.add(pool);
			return this;
		}

		public Builder setParamSet(LootContextParamSet paramSet) {
			this.paramSet = paramSet;
			return this;
		}

		public Builder setRandomSequence(Identifier randomSequence) {
			this.randomSequence = randomSequence;
			return this;
		}

		public LootTable build() {
			JsonObject json = new JsonObject();
			if (paramSet != null) json.addProperty("type", paramSet.name().toString());
			json.add("pools", pools.deepCopy());
			if (randomSequence != null) json.addProperty("random_sequence", randomSequence.toString());
			return new LootTable(json);
		}
	}
}
