// Stand-in for Minecraft: base of a recipe generator, with vanilla's fixed-shape helpers; Runner writes the JSON.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
	protected final HolderLookup.Provider registries;
	protected final RecipeOutput output;

	protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
		this.registries = registries;
		this.output = output;
	}

	protected abstract void buildRecipes();

	protected RecipeBuilder buttonBuilder(ItemLike result, Ingredient base) {
		return shapeless(RecipeCategory.REDSTONE, result).requires(base);
	}

	protected RecipeBuilder doorBuilder(ItemLike result, Ingredient base) {
		return shaped(RecipeCategory.REDSTONE, result, 3).define('#', base).pattern("##").pattern("##").pattern("##");
	}

	protected RecipeBuilder pressurePlateBuilder(RecipeCategory category, ItemLike result, Ingredient base) {
		return shaped(category, result).define('#', base).pattern("##");
	}

	protected RecipeBuilder slabBuilder(RecipeCategory category, ItemLike result, Ingredient base) {
		return shaped(category, result, 6).define('#', base).pattern("###");
	}

	protected RecipeBuilder stairBuilder(ItemLike result, Ingredient base) {
		return shaped(RecipeCategory.BUILDING_BLOCKS, result, 4).define('#', base).pattern("#  ").pattern("## ").pattern("###");
	}

	protected RecipeBuilder trapdoorBuilder(ItemLike result, Ingredient base) {
		return shaped(RecipeCategory.REDSTONE, result, 2).define('#', base).pattern("###").pattern("###");
	}

	protected RecipeBuilder wallBuilder(RecipeCategory category, ItemLike result, Ingredient base) {
		return shaped(category, result, 6).define('#', base).pattern("###").pattern("###");
	}

	protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base) {
		stonecutterResultFromBase(category, result, base, 1);
	}

	protected void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike base, int count) {
		SingleItemRecipeBuilder.stonecutting(Ingredient.of(base), category, result, count)
				.unlockedBy(getHasName(base), has(base))
				.save(output, getConversionRecipeName(result, base) + "_stonecutting");
	}

	protected Criterion<?> has(ItemLike item) { return new Criterion<>("minecraft:inventory_changed", getItemName(item)); }

	protected Criterion<?> has(TagKey<Item> tag) { return new Criterion<>("minecraft:inventory_changed", "#" + tag.location()); }

	protected static String getHasName(ItemLike item) { return "has_" + getItemName(item); }

	protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }

	protected static String getConversionRecipeName(ItemLike product, ItemLike material) {
		return getItemName(product) + "_from_" + getItemName(material);
	}

	protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike item) {
		return ShapedRecipeBuilder.shaped(category, item);
	}

	protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike item, int count) {
		return ShapedRecipeBuilder.shaped(category, item, count);
	}

	protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike item) {
		return ShapelessRecipeBuilder.shapeless(category, item);
	}

	protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike item, int count) {
		return ShapelessRecipeBuilder.shapeless(category, item, count);
	}

	protected abstract static class Runner implements DataProvider {
		private final PackOutput packOutput;
		private final CompletableFuture<HolderLookup.Provider> registries;

		protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
			this.packOutput = packOutput;
			this.registries = registries;
		}

		@Override
		public final CompletableFuture<?> run(CachedOutput cache) {
			return registries.thenCompose(lookup -> {
				PackOutput.PathProvider paths = packOutput.createRegistryElementsPathProvider(Registries.RECIPE);
				Set<ResourceKey<Recipe<?>>> all = new HashSet<>();
				RecipeOutput recipeOutput = (id, json) -> {
					if (!all.add(id)) throw new IllegalStateException("Duplicate recipe " + id.identifier());
					DataProvider.saveStable(cache, json, paths.json(id.identifier()));
				};
				createRecipeProvider(lookup, recipeOutput).buildRecipes();
				return CompletableFuture.completedFuture(null);
			});
		}

		protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
	}
}
