// Stand-in for Minecraft: builds a "minecraft:crafting_shapeless" recipe.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder.Json {
	private final List<Object> ingredients = new ArrayList<>();

	ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
		super("minecraft:crafting_shapeless", result, count, "category", category.craftingBook);
		fields.put("ingredients", ingredients);
	}

	public ShapelessRecipeBuilder requires(ItemLike item) { return requires(item, 1); }

	public ShapelessRecipeBuilder requires(ItemLike item, int count) { return requires(Ingredient.of(item), count); }

	public ShapelessRecipeBuilder requires(Ingredient ingredient, int count) {
		ingredients.addAll(Collections.nCopies(count, ingredient(ingredient)));
		return this;
	}
}
