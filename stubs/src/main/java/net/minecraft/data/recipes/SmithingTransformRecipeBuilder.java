// Stand-in for Minecraft: builds a "minecraft:smithing_transform" recipe.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends RecipeBuilder.Json {
	private SmithingTransformRecipeBuilder(Item result, Object... fields) { super("minecraft:smithing_transform", result, 1, fields); }

	public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
		return new SmithingTransformRecipeBuilder(result, "addition", ingredient(addition), "base", ingredient(base), "template", ingredient(template));
	}

	/**
	 * The criterion is dropped here; Minecraft keeps it for the recipe's unlock advancement.
	 */
	public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) { return this; }
}
