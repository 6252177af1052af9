/*
 * Mod entry point that NeoForge constructs with the mod's event bus and container. The constructor
 * hands the mod bus to each registry holder class so their entries get registered, and gives the
 * container to `Config`. It adds listeners on the mod bus for common setup and for creative tab
 * building. It also subscribes this instance to the game-wide NeoForge bus, which is how the
 * annotated server-starting handler is reached.
 */
package net.renleza.forgedindamascus;

import com.mojang.logging.LogUtils;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.creativemodetab.ModCreativeModeTabs;
import net.renleza.forgedindamascus.data.ModDataComponents;
import net.renleza.forgedindamascus.datagen.ModBlockEntities;
import net.renleza.forgedindamascus.entities.ModEntityTypes;
import net.renleza.forgedindamascus.items.Moditems;
import net.renleza.forgedindamascus.loot.ModLootTableModifiers;
import net.renleza.forgedindamascus.menu.ModMenuTypes;
import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.renleza.forgedindamascus.sounds.ModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

@Mod(ForgedInDamascus.MOD_ID)
public class ForgedInDamascus {
    public static final String MOD_ID = "forgedindamascus";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ForgedInDamascus(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        ModCreativeModeTabs.register(modEventBus);
        Moditems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModLootTableModifiers.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModSounds.register(modEventBus);
        ModDataComponents.register(modEventBus);
        // Unlike the registry calls above it, this takes the container rather than the bus,
        // because config registration goes through `ModContainer.registerConfig`.
        Config.register(modContainer);
        // Registering the instance, not the class, is what lets the non-static `@SubscribeEvent`
        // method `onServerStarting` receive events from the game bus.
        NeoForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);

    }

    private void commonSetup(final FMLCommonSetupEvent event) {}

    private void addCreative(BuildCreativeModeTabContentsEvent event) {}

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {}

}
