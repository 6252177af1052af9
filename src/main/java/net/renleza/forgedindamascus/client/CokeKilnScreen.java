package net.renleza.forgedindamascus.client;

import net.renleza.forgedindamascus.menu.CokeKilnMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for the coke kiln menu.
 */
public class CokeKilnScreen extends WorkstationScreen<CokeKilnMenu> {
    /**
     * The background and the filled arrow share this one 256x256 sheet.
     */
    public static final Identifier GUI_TEXTURE =
            Identifier.fromNamespaceAndPath("forgedindamascus", "textures/gui/container/coke_kiln.png");
    /**
     * Same 24x16 rectangle as the JEI click area (80,35) registered in JEIForgedInDamascusPlugin.
     */
    public static final int ARROW_X = 80;

    public CokeKilnScreen(CokeKilnMenu menu, Inventory playerInventory, Component title) {
        // The kiln texture keeps its filled arrow at v=0 in the column at u=176.
        super(menu, playerInventory, title, GUI_TEXTURE, ARROW_X, 0);
    }
}
