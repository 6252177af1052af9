// Stand-in for NeoForge: the game event bus (the real NeoForge bus library), which takes no mod-bus events.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;

public final class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(type -> {
		if (IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type + " is a mod bus event");
	}).build();

	private NeoForge() {
	}
}
