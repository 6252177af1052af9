// Stand-in for JEI: records the slots a category lays out for one recipe.
package mezz.jei.library.gui.recipes.layout.builder;

import java.util.*;

import mezz.jei.api.gui.builder.*;
import mezz.jei.api.recipe.RecipeIngredientRole;

public class RecipeLayoutBuilder implements IRecipeLayoutBuilder {
	private final List<RecipeSlotBuilder> slots = new ArrayList<>();

	@Override
	public IRecipeSlotBuilder addSlot(RecipeIngredientRole recipeIngredientRole, int x, int y) {
		RecipeSlotBuilder slot = new RecipeSlotBuilder(recipeIngredientRole, x, y);
		slots.add(slot);
		return slot;
	}

	public List<RecipeSlotBuilder> getSlots() { return Collections.unmodifiableList(slots); }

	public List<RecipeSlotBuilder> getSlots(RecipeIngredientRole role) {
		return slots.stream().filter(s -> s.getRole() == role).toList();
	}
}
