package net.renleza.forgedindamascus.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Hooks the mod's data providers into a data run. Without this subscriber none of the providers in
 * this package would ever run.
 */
@EventBusSubscriber(modid = "forgedindamascus")
public class DataGenerators {

    /**
     * Only the Client event is handled, so a data run without the client side produces nothing.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        // Client run: it writes both the assets (models) and the data (recipes, tags, loot).
        event.createProvider(ModModelProvider::new);
        // Recipes run through ModRecipeProvider's runner, which builds the recipe provider.
        event.createProvider(ModRecipeProvider.runner::new);
        event.createProvider(ModBlocksTagsProvider::new);
        event.createProvider(ModItemTagsProvider::new);
        // Block tables only; no extra tables are required to exist.
        event.createProvider((output, lookupProvider) -> new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBLocksLootTableProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
        // Writes the global loot modifiers as data files.
        event.createProvider(ModGlobalLootModifierProvider::new);
    }
}
