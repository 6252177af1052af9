// Stand-in for Minecraft: builds a stonecutter recipe and saves it as "minecraft:stonecutting" JSON.
package net.minecraft.data.recipes;

import java.util.Map;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder implements RecipeBuilder {
	private final String type;
	private final ItemLike result;
	private final int count;
	private final Ingredient ingredient;
	private final Map<String, Criterion<?>> criteria = RecipeBuilder.criteria();
	@Nullable
	private String group;

	private SingleItemRecipeBuilder(String type, Ingredient ingredient, ItemLike result, int count) {
		this.type = type;
		this.ingredient = ingredient;
		this.result = result;
		this.count = count;
	}

	public static SingleItemRecipeBuilder stonecutting(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
		return new SingleItemRecipeBuilder("minecraft:stonecutting", ingredient, result, count);
	}

	@Override
	public SingleItemRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
		criteria.put(name, criterion);
		return this;
	}

	@Override
	public SingleItemRecipeBuilder group(@Nullable String group) {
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
		if (group != null && !group.isEmpty()) json.addProperty("group", group);
		json.add("ingredient", RecipeBuilder.ingredient(ingredient));
		json.add("result", RecipeBuilder.result(result, count));
		output.accept(id, json);
	}
}
