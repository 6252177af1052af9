// Stand-in for Minecraft: base of a recipe generator with vanilla's fixed-shape helpers; Runner writes the JSON.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
	protected final RecipeOutput output;

	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }

	protected abstract void buildRecipes();

	protected RecipeBuilder buttonBuilder(ItemLike result, Ingredient base) { return shapeless(RecipeCategory.REDSTONE, result, 1).requires(base, 1); }

	protected RecipeBuilder doorBuilder(ItemLike result, Ingredient base) { return shaped(RecipeCategory.REDSTONE, result, 3, base, "##", "##", "##"); }

	protected RecipeBuilder pressurePlateBuilder(RecipeCategory category, ItemLike result, Ingredient base) { return shaped(category, result, 1, base, "##"); }

	protected RecipeBuilder slabBuilder(RecipeCategory category, ItemLike result, Ingredient base) { return shaped(category, result, 6, base, "###"); }

	protected RecipeBuilder stairBuilder(ItemLike result, Ingredient base) { return shaped(RecipeCategory.BUILDING_BLOCKS, result, 4, base, "#  ", "## ", "###"); }

	protected RecipeBuilder trapdoorBuilder(ItemLike result, Ingredient base) { return shaped(RecipeCategory.REDSTONE, result, 2, base, "###", "###"); }

	protected RecipeBuilder wallBuilder(RecipeCategory category, ItemLike result, Ingredient base) { return shaped(category, result, 6, base, "###", "###"); }

	private ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count, Ingredient base, String... rows) {
		ShapedRecipeBuilder builder = shaped(category, result, count).define('#', base);
		for (String row : rows) builder.pattern(row);
		return builder;
	}

	protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base) { stonecutterResultFromBase(category, result, base, 1); }

	protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base, int count) {
		// No unlock criterion is added here; Minecraft's version unlocks the recipe once the base
		// item is in the inventory.
		new RecipeBuilder.Json("minecraft:stonecutting", result, count, "ingredient", RecipeBuilder.Json.ingredient(Ingredient.of(base)))
				.save(output, getItemName(result) + "_from_" + getItemName(base) + "_stonecutting");
	}

	/**
	 * Both has overloads return an empty criterion here; Minecraft builds an inventory-changed
	 * trigger for the item or tag.
	 */
	protected Criterion<?> has(ItemLike item) { return new Criterion<>(); }

	protected Criterion<?> has(TagKey<Item> tag) { return new Criterion<>(); }

	protected static String getHasName(ItemLike item) { return "has_" + getItemName(item); }

	protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }

	protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike item, int count) { return new ShapedRecipeBuilder(category, item, count); }

	protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike item, int count) { return new ShapelessRecipeBuilder(category, item, count); }

	protected abstract static class Runner implements DataProvider {
		private final PackOutput output;
		private final CompletableFuture<HolderLookup.Provider> registries;

		protected Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
			this.output = output;
			this.registries = registries;
		}

		@Override
		public final void run(CachedOutput cache) {
			// Only recipe JSON is written here; Minecraft's runner also writes each recipe's
			// unlock advancement.
			createRecipeProvider(registries.join(), (id, json) -> DataProvider.saveStable(cache, json, output.json("data", "recipe", id.identifier()))).buildRecipes();
		}

		protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
	}
}
