// Stand-in for JEI: draws one sprite of JEI's GUI atlas (e.g. the recipe arrow).
package mezz.jei.library.gui.elements;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class DrawableSprite implements IDrawableStatic {
	private final Identifier location;
	private final int width;
	private final int height;

	public DrawableSprite(Identifier location, int width, int height) {
		this.location = location;
		this.width = width;
		this.height = height;
	}

	public Identifier getLocation() { return location; }

	@Override
	public int getWidth() { return width; }

	@Override
	public int getHeight() { return height; }

	@Override
	public void draw(GuiGraphicsExtractor guiGraphics, int xOffset, int yOffset) {
		guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, location, xOffset, yOffset, width, height);
	}
}
