package net.renleza.forgedindamascus.client;

import net.renleza.forgedindamascus.menu.WorkstationMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Shared screen of the two workstations: the background, plus the progress arrow while a craft is
 * under way. The filled arrow is stored in the texture to the right of the 176-pixel-wide background.
 */
public abstract class WorkstationScreen<M extends WorkstationMenu> extends AbstractContainerScreen<M> {
    /**
     * Shared by both screens; it matches the y of the JEI click areas, 35.
     */
    public static final int ARROW_Y = 35;
    /**
     * The arrow height is fixed; only its width follows progress.
     */
    private static final int ARROW_HEIGHT = 16;
    private static final int ARROW_U = 176;
    private final Identifier texture;
    private final int arrowX;
    private final int arrowV;

    protected WorkstationScreen(M menu, Inventory playerInventory, Component title, Identifier texture, int arrowX, int arrowV) {
        super(menu, playerInventory, title);
        this.texture = texture;
        this.arrowX = arrowX;
        this.arrowV = arrowV;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(graphics, mouseX, mouseY, partialTick);
        // Draws the imageWidth by imageHeight background from the top-left corner of the 256x256
        // sheet.
        graphics.blit(RenderPipelines.GUI_TEXTURED, texture, leftPos, topPos, 0, 0, imageWidth, imageHeight, 256, 256);
        // With no craft under way, only the empty arrow of the background shows. For example, a
        // scaled progress of 12 draws the left half of the 24-pixel arrow.
        if (menu.isCrafting()) {
            // The arrow fills from left to right; the menu already scales progress to 0-24 pixels.
            graphics.blit(RenderPipelines.GUI_TEXTURED, texture, leftPos + arrowX, topPos + ARROW_Y,
                    ARROW_U, arrowV, menu.getScaledArrowProgress(), ARROW_HEIGHT, 256, 256);
        }
    }
}
