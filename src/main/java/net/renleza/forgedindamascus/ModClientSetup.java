/*
 * Client-only registration hooks. NeoForge finds the static @SubscribeEvent methods through the
 * EventBusSubscriber annotation and calls them during client start-up. They bind each mod menu
 * type to the screen class that draws it, and each mod projectile entity type to the renderer that
 * draws it in the world.
 */
package net.renleza.forgedindamascus;

import net.renleza.forgedindamascus.client.CokeKilnScreen;
import net.renleza.forgedindamascus.client.ForgeFurnaceScreen;
import net.renleza.forgedindamascus.client.entityrenders.StarProjectileRenderer;
import net.renleza.forgedindamascus.entities.ModEntityTypes;
import net.renleza.forgedindamascus.menu.ModMenuTypes;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "forgedindamascus", value = Dist.CLIENT)
public class ModClientSetup {

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Each menu type is paired with a screen constructor, so opening that menu on the client
        // builds the matching screen.
        event.register(ModMenuTypes.FORGE_FURNACE_MENU.get(), ForgeFurnaceScreen::new);
        event.register(ModMenuTypes.COKE_KILN_MENU.get(), CokeKilnScreen::new);
    }

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Star projectiles get their own renderer. The three thrown entities below all use the
        // vanilla ThrownItemRenderer, which draws the entity's item instead of a custom model.
        event.registerEntityRenderer(ModEntityTypes.STAR_PROJECTILE.get(), StarProjectileRenderer::new);
        // Reuse Minecraft's built-in item-projectile renderer.
        event.registerEntityRenderer(ModEntityTypes.MOLOTOV_COCKTAIL.get(), ThrownItemRenderer::new);
        // Dynamite reuses the item-projectile renderer.
        event.registerEntityRenderer(ModEntityTypes.DYNAMITE.get(), ThrownItemRenderer::new);
        // Sponge Ball reuses the item-projectile renderer.
        event.registerEntityRenderer(ModEntityTypes.SPONGE_BALL.get(), ThrownItemRenderer::new);
    }
}
