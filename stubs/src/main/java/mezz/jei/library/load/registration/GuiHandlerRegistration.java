// Stand-in for JEI: keeps the recipe click areas (screen class, area in GUI coordinates, recipe types).
package mezz.jei.library.load.registration;

import java.util.*;

import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class GuiHandlerRegistration implements IGuiHandlerRegistration {
	public record ClickArea(Class<?> screenClass, int x, int y, int width, int height, List<IRecipeType<?>> recipeTypes) {
		public boolean contains(int relX, int relY) { return relX >= x && relX < x + width && relY >= y && relY < y + height; }
	}

	private final List<ClickArea> clickAreas = new ArrayList<>();

	@Override
	public <T extends AbstractContainerScreen<?>> void addRecipeClickArea(Class<? extends T> containerScreenClass, int xPos, int yPos,
																		   int width, int height, IRecipeType<?>... recipeTypes) {
		clickAreas.add(new ClickArea(containerScreenClass, xPos, yPos, width, height, List.of(recipeTypes)));
	}

	public List<ClickArea> getClickAreas() { return Collections.unmodifiableList(clickAreas); }
}
