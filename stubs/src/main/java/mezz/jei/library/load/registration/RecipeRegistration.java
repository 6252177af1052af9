// Stand-in for JEI: keeps the recipes plug-ins add, per recipe type uid (type must have a category).
package mezz.jei.library.load.registration;

import java.util.*;

import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.Identifier;

public class RecipeRegistration implements IRecipeRegistration {
	private final RecipeCategoryRegistration categories;
	private final Map<Identifier, List<Object>> recipes = new LinkedHashMap<>();

	public RecipeRegistration(RecipeCategoryRegistration categories) { this.categories = categories; }

	@Override
	public <T> void addRecipes(IRecipeType<T> recipeType, List<T> recipes) {
		Identifier uid = recipeType.getUid();
		if (!categories.getCategories().containsKey(uid)) {
			throw new IllegalArgumentException("No recipe category registered for recipe type " + uid);
		}
		for (T recipe : recipes) {
			if (!recipeType.getRecipeClass().isInstance(recipe)) {
				throw new IllegalArgumentException("Recipe " + recipe + " is not a " + recipeType.getRecipeClass() + " (type " + uid + ")");
			}
		}
		this.recipes.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(recipes);
	}

	public Map<Identifier, List<Object>> getRecipes() { return Collections.unmodifiableMap(recipes); }
}
