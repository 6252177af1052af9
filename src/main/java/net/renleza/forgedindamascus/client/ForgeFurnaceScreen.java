package net.renleza.forgedindamascus.client;

import net.renleza.forgedindamascus.menu.ForgeFurnaceMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for the forge furnace menu.
 */
public class ForgeFurnaceScreen extends WorkstationScreen<ForgeFurnaceMenu> {
    /**
     * The background and the filled arrow share this one 256x256 sheet.
     */
    public static final Identifier GUI_TEXTURE =
            Identifier.fromNamespaceAndPath("forgedindamascus", "textures/gui/container/forge_furnace.png");
    /**
     * The arrow sits inside the JEI click area (30,35 93x36) registered in
     * JEIForgedInDamascusPlugin, so clicking it opens the furnace recipes.
     */
    public static final int ARROW_X = 79;

    public ForgeFurnaceScreen(ForgeFurnaceMenu menu, Inventory playerInventory, Component title) {
        // The furnace texture keeps its filled arrow 14 pixels down the column at u=176, unlike
        // the kiln's at v=0.
        super(menu, playerInventory, title, GUI_TEXTURE, ARROW_X, 14);
    }
}
