/*
 * Registers the mod's two menu types, forge_furnace and coke_kiln, under the forgedindamascus
 * namespace through one deferred register. Nothing is added to the game until register attaches
 * that register to the mod event bus.
 */
package net.renleza.forgedindamascus.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.MENU, "forgedindamascus");

    /**
     * IMenuTypeExtension.create builds a menu type whose factory also receives the extra buffer
     * sent with the open-menu packet, so ForgeFurnaceMenu::new must take that buffer.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ForgeFurnaceMenu>> FORGE_FURNACE_MENU =
            MENU_TYPES.register("forge_furnace", () -> IMenuTypeExtension.create(ForgeFurnaceMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<CokeKilnMenu>> COKE_KILN_MENU =
            MENU_TYPES.register("coke_kiln", () -> IMenuTypeExtension.create(CokeKilnMenu::new));

    public static void register(IEventBus eventBus) {
        // Without this call the holders above stay unbound and reading them fails.
        MENU_TYPES.register(eventBus);
    }
}
