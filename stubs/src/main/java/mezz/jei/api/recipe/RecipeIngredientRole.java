// Stand-in for JEI: what a recipe slot's ingredients are for.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole { INPUT, OUTPUT, CRAFTING_STATION }
