// Stand-in for NeoForge: extension point that builds a mod's config screen for the Mods list.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public interface IConfigScreenFactory {
	Screen createScreen(ModContainer container, Screen modListScreen);
}
