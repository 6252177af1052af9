// Stand-in for Minecraft: builds a furnace recipe and saves it as "minecraft:smelting" JSON.
package net.minecraft.data.recipes;

import java.util.*;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder implements RecipeBuilder {
	private final String type;
	private final CookingBookCategory cookingCategory;
	private final ItemLike result;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;
	private final Map<String, Criterion<?>> criteria = RecipeBuilder.criteria();
	@Nullable
	private String group;

	private SimpleCookingRecipeBuilder(String type, CookingBookCategory cookingCategory, ItemLike result, Ingredient ingredient, float experience, int cookingTime) {
		this.type = type;
		this.cookingCategory = cookingCategory;
		this.result = result;
		this.ingredient = ingredient;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory craftingCategory, CookingBookCategory cookingCategory,
													  ItemLike result, float experience, int cookingTime) {
		return new SimpleCookingRecipeBuilder("minecraft:smelting", cookingCategory, result, ingredient, experience, cookingTime);
	}

	@Override
	public SimpleCookingRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	@Override
	public SimpleCookingRecipeBuilder group(@Nullable String group) {
		this.group = group;
		return this;
	}

	@Override
	public ResourceKey<Recipe<?>> defaultId() { return RecipeBuilder.getDefaultRecipeId(result); }

	@Override
	public void save(RecipeOutput output, ResourceKey<Recipe<?>> id) {
		RecipeBuilder.checkUnlocked(id, criteria);
		JsonObject json = new JsonObject();
		json.addProperty("type", type);
		json.addProperty("category", cookingCategory.name().toLowerCase(Locale.ROOT));
		json.addProperty("cookingtime", cookingTime);
		json.addProperty("experience", experience);
		if (group != null && !group.isEmpty()) json.addProperty("group", group);
		json.add("ingredient", RecipeBuilder.ingredient(ingredient));
		json.add("result", RecipeBuilder.result(result, 1));
		output.accept(id, json);
	}
}
