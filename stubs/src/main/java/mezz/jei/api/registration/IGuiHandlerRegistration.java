// Stand-in for JEI: where plug-ins add clickable areas on screens that open recipe categories.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.types.IRecipeType;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public interface IGuiHandlerRegistration {
	<T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> containerScreenClass, int xPos, int yPos,
			int width, int height, IRecipeType<?>... recipeTypes);
}
