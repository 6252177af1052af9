/*
 * Describes a recipe with a single input: it matches when its one ingredient accepts the input
 * stack, and it produces a fresh stack built from the result template. There is no cooking time
 * and no copying of components from the input. Its serializer, type and recipe book category come
 * from holders in ModRecipes, so those must be registered before these methods are called.
 */
package net.renleza.forgedindamascus.recipe;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public class CokeKilnRecipe implements Recipe<CokeKilnRecipeInput> {
    private final Ingredient input;
    private final ItemStackTemplate result;
    private PlacementInfo placementInfo;

    public CokeKilnRecipe(Ingredient input, ItemStackTemplate result) {
        this.input = input;
        this.result = result;
    }

    public Ingredient getInput() {
        return input;
    }

    public ItemStackTemplate getResult() {
        return result;
    }

    @Override
    public boolean matches(CokeKilnRecipeInput recipeInput, Level level) {
        // The level is ignored; only the single input stack decides the match.
        return input.test(recipeInput.item());
    }

    @Override
    public ItemStack assemble(CokeKilnRecipeInput recipeInput) {
        // Builds a new stack on every call, so each caller owns its result and nothing from the
        // input stack is carried over.
        return result.create();
    }

    @Override
    public boolean showNotification() {
        return true;
    }

    @Override
    public String group() {
        return "";
    }

    @Override
    public RecipeSerializer<? extends Recipe<CokeKilnRecipeInput>> getSerializer() {
        return ModRecipes.COKE_KILN_SERIALIZER.get();
    }

    @Override
    public RecipeType<? extends Recipe<CokeKilnRecipeInput>> getType() {
        return ModRecipes.COKE_KILN_TYPE.get();
    }

    @Override
    public PlacementInfo placementInfo() {
        // Built on the first request and then reused for later calls.
        if (this.placementInfo == null) {
            this.placementInfo = PlacementInfo.create(List.of(this.input));
        }
        return this.placementInfo;
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        return ModRecipes.COKE_KILN_CATEGORY.get();
    }

    @Override
    public List<RecipeDisplay> display() {
        // With an empty list the recipe book has nothing to display for this recipe.
        return List.of();
    }
}
