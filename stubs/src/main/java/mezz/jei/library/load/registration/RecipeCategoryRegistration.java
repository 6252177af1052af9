// Stand-in for JEI: keeps the categories plug-ins add, by recipe type uid.
package mezz.jei.library.load.registration;

import java.util.*;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import net.minecraft.resources.Identifier;

public class RecipeCategoryRegistration implements IRecipeCategoryRegistration {
	private final IJeiHelpers jeiHelpers;
	private final Map<Identifier, IRecipeCategory<?>> categories = new LinkedHashMap<>();

	public RecipeCategoryRegistration(IJeiHelpers jeiHelpers) { this.jeiHelpers = jeiHelpers; }

	@Override
	public IJeiHelpers getJeiHelpers() { return jeiHelpers; }

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
		for (IRecipeCategory<?> category : recipeCategories) {
			Identifier uid = category.getRecipeType().getUid();
			if (categories.containsKey(uid)) {
				throw new IllegalArgumentException("A RecipeCategory with uid " + uid + " has already been registered");
			}
			categories.put(uid, category);
		}
	}

	public Map<Identifier, IRecipeCategory<?>> getCategories() { return Collections.unmodifiableMap(categories); }
}
