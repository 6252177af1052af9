// Stand-in for JEI: chainable acceptor of a slot's ingredients (the two forms this mod adds).
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IIngredientAcceptor<THIS extends IIngredientAcceptor<THIS>> {
	THIS add(ItemStack itemStack);

	THIS add(Ingredient ingredient);
}
