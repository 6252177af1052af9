// Stand-in for Minecraft: container screen (menu, title, image size, leftPos/topPos set by init).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected static final int BACKGROUND_TEXTURE_WIDTH = 256;
	protected static final int BACKGROUND_TEXTURE_HEIGHT = 256;
	protected final int imageWidth;
	protected final int imageHeight;
	protected final T menu;
	protected int leftPos;
	protected int topPos;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { this(menu, inventory, title, 176, 166); }

	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		super(title);
		this.menu = menu;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	protected void init() {
		this.leftPos = (this.width - this.imageWidth) / 2;
		this.topPos = (this.height - this.imageHeight) / 2;
	}

	@Override
	public T getMenu() { return menu; }

	public int getGuiLeft() { return leftPos; }

	public int getGuiTop() { return topPos; }

	public int getXSize() { return imageWidth; }

	public int getYSize() { return imageHeight; }
}
