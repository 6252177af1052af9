// Stand-in for JEI: a recipe slot that records its role, position, background and the ingredients added.
package mezz.jei.library.gui.recipes.layout.builder;

import java.util.*;

import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeSlotBuilder implements IRecipeSlotBuilder {
	public enum Background { NONE, STANDARD, OUTPUT }

	private final RecipeIngredientRole role;
	private final int x;
	private final int y;
	private final List<Object> ingredients = new ArrayList<>();
	private Background background = Background.NONE;

	public RecipeSlotBuilder(RecipeIngredientRole role, int x, int y) {
		this.role = role;
		this.x = x;
		this.y = y;
	}

	@Override
	public IRecipeSlotBuilder add(ItemStack itemStack) {
		ingredients.add(itemStack);
		return this;
	}

	@Override
	public IRecipeSlotBuilder add(Ingredient ingredient) {
		ingredients.add(ingredient);
		return this;
	}

	@Override
	public IRecipeSlotBuilder setStandardSlotBackground() {
		background = Background.STANDARD;
		return this;
	}

	@Override
	public IRecipeSlotBuilder setOutputSlotBackground() {
		background = Background.OUTPUT;
		return this;
	}

	public RecipeIngredientRole getRole() { return role; }

	public int getX() { return x; }

	public int getY() { return y; }

	public Background getBackground() { return background; }

	public List<Object> getIngredients() { return Collections.unmodifiableList(ingredients); }

	public List<ItemStack> getItemStacks() {
		return ingredients.stream().filter(ItemStack.class::isInstance).map(ItemStack.class::cast).toList();
	}

	public List<Ingredient> getIngredientsOnly() {
		return ingredients.stream().filter(Ingredient.class::isInstance).map(Ingredient.class::cast).toList();
	}
}
