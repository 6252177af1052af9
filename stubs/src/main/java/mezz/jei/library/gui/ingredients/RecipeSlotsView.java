// Stand-in for JEI: the slots view passed to IRecipeCategory.draw (holds the laid-out slots).
package mezz.jei.library.gui.ingredients;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.library.gui.recipes.layout.builder.RecipeSlotBuilder;

public class RecipeSlotsView implements IRecipeSlotsView {
	private final List<RecipeSlotBuilder> slots;

	public RecipeSlotsView(List<RecipeSlotBuilder> slots) { this.slots = List.copyOf(slots); }

	public List<RecipeSlotBuilder> getSlots() { return slots; }
}
