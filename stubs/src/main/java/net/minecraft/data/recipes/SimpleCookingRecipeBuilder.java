// Stand-in for Minecraft: builds a "minecraft:smelting" recipe.
package net.minecraft.data.recipes;

import java.util.Locale;

import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends RecipeBuilder.Json {
	private SimpleCookingRecipeBuilder(ItemLike result, Object... fields) { super("minecraft:smelting", result, 1, fields); }

	public static SimpleCookingRecipeBuilder smelting(Ingredient ingredient, RecipeCategory craftingCategory, CookingBookCategory cookingCategory,
			ItemLike result, float experience, int cookingTime) {
		return new SimpleCookingRecipeBuilder(result, "category", cookingCategory.name().toLowerCase(Locale.ROOT), "cookingtime", cookingTime,
				"experience", experience, "ingredient", ingredient(ingredient));
	}
}
