// Stand-in for JEI: the drawable factory given to plug-ins.
package mezz.jei.library.gui;

import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.library.gui.elements.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiHelper implements IGuiHelper {
	public static final Identifier RECIPE_ARROW = Identifier.fromNamespaceAndPath("jei", "recipe_arrow");

	private final IDrawableStatic recipeArrow = new DrawableSprite(RECIPE_ARROW, 22, 16);

	@Override
	public IDrawable createDrawableItemStack(ItemStack ingredient) { return new DrawableIngredient(ingredient); }

	@Override
	public IDrawableStatic getRecipeArrow() { return recipeArrow; }
}
