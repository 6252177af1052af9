// Stand-in for NeoForge: mod-bus event where each menu type gets its screen factory; keeps them for tests.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
	private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new LinkedHashMap<>();

	public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> menuType,
			MenuScreens.ScreenConstructor<M, U> screenConstructor) {
		// Replaces a duplicate silently; Minecraft throws IllegalStateException.
		screens.put(menuType, screenConstructor);
	}

	public Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> getScreens() { return screens; }
}
