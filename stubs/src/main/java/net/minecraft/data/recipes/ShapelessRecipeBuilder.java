// Stand-in for Minecraft: builds a shapeless crafting recipe and saves it as "minecraft:crafting_shapeless" JSON.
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

public class ShapelessRecipeBuilder implements RecipeBuilder {
	private final RecipeCategory category;
	private final ItemLike result;
	private final int count;
	private final List<Ingredient> ingredients = new ArrayList<>();
	private final Map<String, Criterion<?>> criteria = RecipeBuilder.criteria();
	@Nullable
	private String group;

	private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		this.category = category;
		this.result = result;
		this.count = count;
	}

	public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike item) {
		return shapeless(category, item, 1);
	}

	public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike item, int count) {
		return new ShapelessRecipeBuilder(category, item, count);
	}

	public ShapelessRecipeBuilder requires(TagKey<Item> tag) { return requires(Ingredient.of(tag)); }

	public ShapelessRecipeBuilder requires(ItemLike item) { return requires(item, 1); }

	public ShapelessRecipeBuilder requires(ItemLike item, int count) {
		for (int i = 0; i < count; i++) requires(Ingredient.of(item));
		return this;
	}

	public ShapelessRecipeBuilder requires(Ingredient ingredient) { return requires(ingredient, 1); }

	public ShapelessRecipeBuilder requires(Ingredient ingredient, int count) {
		for (int i = 0; i < count; i++) ingredients.add(ingredient);
		return this;
	}

	@Override
	public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	@Override
	public ShapelessRecipeBuilder group(@Nullable String group) {
		this.group = group;
		return this;
	}

	@Override
	public ResourceKey<Recipe<?>> defaultId() { return RecipeBuilder.getDefaultRecipeId(result); }

	@Override
	public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) {
		if (ingredients.isEmpty() || ingredients.size() > 9) {
			throw new IllegalStateException("Shapeless recipe " + id.identifier() + " needs 1 to 9 ingredients, has " + ingredients.size());
		}
		RecipeBuilder.checkUnlocked(id, criteria);
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shapeless");
		json.addProperty("category", RecipeBuilder.craftingBookCategory(category));
		if (group != null && !group.isEmpty()) json.addProperty("group", group);
		JsonArray list = new JsonArray();
		ingredients.forEach(i -> list.add(RecipeBuilder.ingredient(i)));
		json.add("ingredients", list);
		json.add("result", RecipeBuilder.result(result, count));
		output.accept(id, json);
	}
}
