// Stand-in for Minecraft: a furnace recipe (one ingredient to one result).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public record SmeltingRecipe(Ingredient input, ItemStackTemplate result, float experience, int cookingTime) implements Recipe<SingleRecipeInput> {
	public static final MapCodec<SmeltingRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
			Ingredient.CODEC.fieldOf("ingredient").forGetter(SmeltingRecipe::input),
			ItemStackTemplate.CODEC.fieldOf("result").forGetter(SmeltingRecipe::result),
			Codec.FLOAT.optionalFieldOf("experience", 0.0F).forGetter(SmeltingRecipe::experience),
			Codec.INT.optionalFieldOf("cookingtime", 200).forGetter(SmeltingRecipe::cookingTime)
	).apply(i, SmeltingRecipe::new));

	@Override
	public boolean matches(SingleRecipeInput in, Level level) { return input.test(in.item()); }

	@Override
	public ItemStack assemble(SingleRecipeInput in) { return result.create(); }

	@Override
	public RecipeSerializer<SmeltingRecipe> getSerializer() { return RecipeSerializer.SMELTING_RECIPE; }

	@Override
	public RecipeType<SmeltingRecipe> getType() { return RecipeType.SMELTING; }

	@Override
	public PlacementInfo placementInfo() { return PlacementInfo.create(java.util.List.of(input)); }

	/**
	 * Each call returns a new, unequal category object here, whereas Minecraft picks a furnace
	 * recipe book tab from the recipe's cooking category.
	 */
	@Override
	public RecipeBookCategory recipeBookCategory() { return new RecipeBookCategory(); }
}
