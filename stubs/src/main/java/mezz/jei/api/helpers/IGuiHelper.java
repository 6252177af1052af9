// Stand-in for JEI: helper that makes drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
	IDrawable createDrawableItemStack(ItemStack ingredient);

	IDrawableStatic getRecipeArrow();
}
