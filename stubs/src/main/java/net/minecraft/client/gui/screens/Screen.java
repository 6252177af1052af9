// Stand-in for Minecraft: base screen (title, size, init and the 26.1 extract passes; draws nothing itself).
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected final Minecraft minecraft;
	public int width;
	public int height;

	protected Screen(Component title) {
		this.title = title;
		this.minecraft = Minecraft.getInstance();
	}

	public Component getTitle() { return title; }

	public final void init(int width, int height) {
		this.width = width;
		this.height = height;
		this.init();
	}

	protected void init() {
	}

	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
	}

	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
	}

	public final void extractRenderStateWithTooltipAndSubtitles(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float a) {
		this.extractBackground(graphics, mouseX, mouseY, a);
		this.extractRenderState(graphics, mouseX, mouseY, a);
	}
}
