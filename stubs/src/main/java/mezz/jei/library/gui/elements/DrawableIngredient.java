// Stand-in for JEI: draws one item stack (16x16), as category icons do.
package mezz.jei.library.gui.elements;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

public class DrawableIngredient implements IDrawable {
	private final ItemStack itemStack;

	public DrawableIngredient(ItemStack itemStack) { this.itemStack = itemStack; }

	public ItemStack getItemStack() { return itemStack; }

	@Override
	public int getWidth() { return 16; }

	@Override
	public int getHeight() { return 16; }

	@Override
	public void draw(GuiGraphicsExtractor guiGraphics, int xOffset, int yOffset) {
		guiGraphics.item(itemStack, xOffset, yOffset);
	}
}
