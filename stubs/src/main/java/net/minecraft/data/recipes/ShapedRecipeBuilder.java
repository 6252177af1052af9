// Stand-in for Minecraft: builds a shaped crafting recipe and saves it as "minecraft:crafting_shaped" JSON.
package net.minecraft.data.recipes;

import java.util.*;

import javax.annotation.Nullable;

import com.google.gson.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final ItemLike result;
	private final int count;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private final Map<String, Criterion<?>> criteria = RecipeBuilder.criteria();
	@Nullable
	private String group;

	private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result;
		this.count = count;
	}

	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike item) { return shaped(category, item, 1); }

	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike item, int count) {
		return new ShapedRecipeBuilder(category, item, count);
	}

	public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) { return define(symbol, Ingredient.of(tag)); }

	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }

	public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
		if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
		if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
		key.put(symbol, ingredient);
		return this;
	}

	public ShapedRecipeBuilder pattern(String row) {
		if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
			throw new IllegalArgumentException("Pattern must be the same width on every line!");
		}
		rows.add(row);
		return this;
	}

	@Override
	public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	@Override
	public ShapedRecipeBuilder group(@Nullable String group) {
		this.group = group;
		return this;
	}

	@Override
	public ResourceKey<Recipe<?>> defaultId() { return RecipeBuilder.getDefaultRecipeId(result); }

	@Override
	public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) {
		validate(id);
		RecipeBuilder.checkUnlocked(id, criteria);
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shaped");
		json.addProperty("category", RecipeBuilder.craftingBookCategory(category));
		if (group != null && !group.isEmpty()) json.addProperty("group", group);
		JsonObject keyJson = new JsonObject();
		key.forEach((symbol, ingredient) -> keyJson.add(String.valueOf(symbol), RecipeBuilder.ingredient(ingredient)));
		json.add("key", keyJson);
		JsonArray pattern = new JsonArray();
		rows.forEach(pattern::add);
		json.add("pattern", pattern);
		json.add("result", RecipeBuilder.result(result, count));
		output.accept(id, json);
	}

	private void validate(ResourceKey<Recipe<?>> id) {
		if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id.identifier() + "!");
		java.util.Set<Character> unused = new java.util.HashSet<>(key.keySet());
		for (String row : rows) {
			for (char c : row.toCharArray()) {
				if (c != ' ' && !key.containsKey(c)) {
					throw new IllegalStateException("Pattern in recipe " + id.identifier() + " uses undefined symbol '" + c + "'");
				}
				unused.remove(c);
			}
		}
		if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id.identifier());
	}
}
