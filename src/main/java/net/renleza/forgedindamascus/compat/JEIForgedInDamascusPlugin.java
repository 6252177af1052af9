/*
 * Hooks the forge furnace and coke kiln into JEI. JEI finds the class through its annotation and
 * calls the registration methods: categories, recipes pulled from the client recipe map kept by
 * JEIRecipeSync, catalysts, menu transfer handlers and screen click areas, all keyed by each
 * category's TYPE. While CLIENT_RECIPES still holds RecipeMap.EMPTY, both recipe lists come from
 * that empty map.
 */
package net.renleza.forgedindamascus.compat;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.client.CokeKilnScreen;
import net.renleza.forgedindamascus.client.ForgeFurnaceScreen;
import net.renleza.forgedindamascus.menu.CokeKilnMenu;
import net.renleza.forgedindamascus.menu.ForgeFurnaceMenu;
import net.renleza.forgedindamascus.menu.ModMenuTypes;
import net.renleza.forgedindamascus.recipe.CokeKilnRecipe;
import net.renleza.forgedindamascus.recipe.ForgeFurnaceRecipe;
import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

@JeiPlugin
public class JEIForgedInDamascusPlugin implements IModPlugin {

    @Override
    @Nonnull
    public Identifier getPluginUid() {
        // Identifies this plugin to JEI under the mod's namespace.
        return Identifier.fromNamespaceAndPath("forgedindamascus", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One GUI helper is shared by both categories to build their icons and arrows.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(
                new ForgeFurnaceRecipeCategory(guiHelper),
                new CokeKilnRecipeCategory(guiHelper)
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Reads whatever map JEIRecipeSync last stored, so the result depends on the client having
        // received recipes before this runs.
        Collection<RecipeHolder<ForgeFurnaceRecipe>> forgeFurnaces = JEIRecipeSync.byType(ModRecipes.FORGE_FURNACE_TYPE.get());
        // List.copyOf takes a snapshot; a later replacement of CLIENT_RECIPES does not change what
        // was registered here.
        registration.addRecipes(ForgeFurnaceRecipeCategory.TYPE, List.copyOf(forgeFurnaces));
        Collection<RecipeHolder<CokeKilnRecipe>> cokeKilns = JEIRecipeSync.byType(ModRecipes.COKE_KILN_TYPE.get());
        registration.addRecipes(CokeKilnRecipeCategory.TYPE, List.copyOf(cokeKilns));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Registers each block item as the station for its category, matching the station slot
        // each category draws.
        registration.addCraftingStation(
                ForgeFurnaceRecipeCategory.TYPE,
                new ItemStack(ModBlocks.FORGE_FURNACE.get())
        );
        registration.addCraftingStation(
                CokeKilnRecipeCategory.TYPE,
                new ItemStack(ModBlocks.COKE_KILN.get())
        );
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
        // Menu slots 0-2 are the inputs and slot 3, the output, is skipped, so the player
        // inventory starts at 4 and covers 36 slots.
        registration.addRecipeTransferHandler(
                ForgeFurnaceMenu.class,
                ModMenuTypes.FORGE_FURNACE_MENU.get(),
                ForgeFurnaceRecipeCategory.TYPE,
                0, // first input slot
                3, // 3 input slots
                4, // first player inventory slot
                36 // player inventory
        );
        // With the input at 0 and the player inventory starting at 2, slot 1 lies outside both
        // ranges and is never filled by a transfer.
        registration.addRecipeTransferHandler(
                CokeKilnMenu.class,
                ModMenuTypes.COKE_KILN_MENU.get(),
                CokeKilnRecipeCategory.TYPE,
                0,
                1, // 1 input slot
                2, // first player inventory slot
                36 // player inventory
        );
    }

    /**
     * Arguments are x, y, width and height in the screen's GUI space; the furnace area spans x 30
     * to 123 and y 35 to 71.
     */
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // Clickable areas that open the matching JEI category
        registration.addRecipeClickArea(
                ForgeFurnaceScreen.class,
                30,
                35,
                93,
                36,
                ForgeFurnaceRecipeCategory.TYPE);
        // The kiln area is 24 by 16, covering x 80 to 104 and y 35 to 51.
        registration.addRecipeClickArea(
                CokeKilnScreen.class,
                80,
                35,
                24,
                16,
                CokeKilnRecipeCategory.TYPE);
    }
}
