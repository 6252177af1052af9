/*
 * Gets the mod's recipes to the client and keeps them for JEI: the server names its two recipe
 * types in each datapack sync, the client stores the map it receives, and byType reads from it.
 */
package net.renleza.forgedindamascus.compat;

import java.util.Collection;

import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeMap;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RecipesReceivedEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;

@EventBusSubscriber(modid = "forgedindamascus")
public class JEIRecipeSync {

    /**
     * Volatile so a reader on another thread sees the newest map reference.
     */
    public static volatile RecipeMap CLIENT_RECIPES = RecipeMap.EMPTY;

    @SubscribeEvent
    public static void onDatapackSync(OnDatapackSyncEvent event) {
        event.sendRecipes(ModRecipes.FORGE_FURNACE_TYPE.get(), ModRecipes.COKE_KILN_TYPE.get());
    }

    @SubscribeEvent
    public static void onRecipesReceived(final RecipesReceivedEvent event) {
        // Replaces the whole map, so each sync drops the recipes from earlier ones.
        CLIENT_RECIPES = event.getRecipeMap();
    }

    public static <T extends Recipe<?>> Collection<RecipeHolder<T>> byType(RecipeType<T> type) {
        return CLIENT_RECIPES.byType(type);
    }
}
