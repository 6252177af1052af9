// Stand-in for JEI: something JEI can draw at an offset.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface IDrawable {
	void draw(GuiGraphicsExtractor guiGraphics, int xOffset, int yOffset);
}
