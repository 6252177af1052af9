// Stand-in for Minecraft: builds a "minecraft:crafting_shaped" recipe.
package net.minecraft.data.recipes;

import java.util.*;

import com.google.gson.JsonObject;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder.Json {
	private final JsonObject key = new JsonObject();
	private final List<String> rows = new ArrayList<>();

	ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		super("minecraft:crafting_shaped", result, count, "category", category.craftingBook);
		fields.put("key", key);
		fields.put("pattern", rows);
	}

	public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.of(tag)); }

	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }

	public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
		key.add(symbol.toString(), ingredient(ingredient));
		return this;
	}

	/**
	 * Rows are not checked here; Minecraft throws on save when widths differ or a symbol is
	 * undefined.
	 */
	public ShapedRecipeBuilder pattern(String row) {
		rows.add(row);
		return this;
	}
}
