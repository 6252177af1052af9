// Stand-in for Minecraft: the common part of recipe builders; Json is the stand-in's shared builder.
package net.minecraft.data.recipes;

import java.util.*;

import com.google.gson.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public interface RecipeBuilder {
	RecipeBuilder unlockedBy(String name, Criterion<?> criterion);

	RecipeBuilder group(String group);

	void save(RecipeOutput output);

	void save(RecipeOutput output, String name);

	// A recipe's JSON fields, written "type" first, then by name.
	class Json implements RecipeBuilder {
		final Map<String, Object> fields = new TreeMap<>(Comparator.comparing((String k) -> !k.equals("type")).thenComparing(k -> k));
		private final Identifier result;

		Json(String type, ItemLike result, int count, Object... fields) {
			this.result = BuiltInRegistries.ITEM.getKey(result.asItem());
			for (int i = 0; i < fields.length; i += 2) this.fields.put((String) fields[i], fields[i + 1]);
			this.fields.put("type", type);
			this.fields.put("result", DataProvider.json("count", count, "id", this.result));
		}

		static JsonElement ingredient(Ingredient ingredient) { return Ingredient.CODEC.toJson(ingredient); }

		/**
		 * The criterion is dropped and no advancement is written here; Minecraft records it for
		 * the recipe's unlock advancement.
		 */
		@Override
		public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }

		@Override
		public RecipeBuilder group(String group) {
			fields.put("group", group);
			return this;
		}

		@Override
		public void save(RecipeOutput output) { save(output, result.toString()); }

		@Override
		public void save(RecipeOutput output, String name) { output.accept(ResourceKey.create(Registries.RECIPE, Identifier.parse(name)), (JsonObject) DataProvider.toJson(fields)); }
	}
}
