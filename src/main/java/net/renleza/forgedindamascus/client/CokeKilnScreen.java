package net.renleza.forgedindamascus.client;

import net.renleza.forgedindamascus.menu.CokeKilnMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for the coke kiln menu: the kiln background, plus the progress arrow while coal is
 * turning into coke.
 */
public class CokeKilnScreen extends AbstractContainerScreen<CokeKilnMenu> {
    public static final Identifier GUI_TEXTURE =
            Identifier.fromNamespaceAndPath("forgedindamascus", "textures/gui/container/coke_kiln.png");

    /**
     * Same 24x16 rectangle as the JEI click area (80,35) registered in JEIForgedInDamascusPlugin.
     */
    public static final int ARROW_X = 80;
    public static final int ARROW_Y = 35;
    public static final int ARROW_HEIGHT = 16;
    // The filled arrow is stored in the texture to the right of the 176-pixel-wide background.
    private static final int ARROW_U = 176;
    private static final int ARROW_V = 0;

    public CokeKilnScreen(CokeKilnMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(graphics, mouseX, mouseY, partialTick);
        graphics.blit(RenderPipelines.GUI_TEXTURED, GUI_TEXTURE, leftPos, topPos, 0, 0,
                imageWidth, imageHeight, 256, 256);
        if (menu.isCrafting()) {
            // The arrow fills from left to right; the menu already scales progress to 0-24 pixels.
            graphics.blit(RenderPipelines.GUI_TEXTURED, GUI_TEXTURE, leftPos + ARROW_X, topPos + ARROW_Y,
                    ARROW_U, ARROW_V, menu.getScaledArrowProgress(), ARROW_HEIGHT, 256, 256);
        }
    }
}
