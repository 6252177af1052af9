/*
 * Describes how JEI shows forge furnace recipes: three stacked inputs, an arrow, one output and
 * the furnace as crafting station. JEI creates the category once with its GUI helper, then calls
 * setRecipe for each recipe's slots and draw to paint the arrow behind them. TYPE is the key the
 * plugin uses for recipes, catalysts, transfer handlers and click areas.
 */
package net.renleza.forgedindamascus.compat;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeHolderType;
import mezz.jei.api.recipe.types.IRecipeType;

import net.renleza.forgedindamascus.blocks.ModBlocks;
import net.renleza.forgedindamascus.recipe.ForgeFurnaceRecipe;
import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ForgeFurnaceRecipeCategory implements IRecipeCategory<RecipeHolder<ForgeFurnaceRecipe>> {
    /**
     * Wraps the mod's forge furnace recipe type; the plugin fetches recipes by that type and adds
     * them under this key.
     */
    public static final IRecipeHolderType<ForgeFurnaceRecipe> TYPE = IRecipeHolderType.create(ModRecipes.FORGE_FURNACE_TYPE.get());

    /**
     * The 130x70 canvas has to contain the input column at y 1/23/45 and the station slot at
     * 110,52.
     */
    private static final int WIDTH  = 130;
    private static final int HEIGHT = 70;
    private final IDrawable       icon;
    private final Component       title;
    private final IDrawableStatic arrow;

    public ForgeFurnaceRecipeCategory(IGuiHelper guiHelper) {
        // Icon, title and arrow are built once here and reused for every recipe shown.
        this.icon  = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.FORGE_FURNACE.get()));
        this.title = Component.translatable("jei.forgedindamascus.forge_furnace");
        this.arrow = guiHelper.getRecipeArrow();
    }

    @Override
    public IRecipeType<RecipeHolder<ForgeFurnaceRecipe>> getRecipeType() {
        return TYPE;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void draw(RecipeHolder<ForgeFurnaceRecipe> recipe, IRecipeSlotsView slotsView,
                     GuiGraphicsExtractor gui, double mouseX, double mouseY) {
        // At y 23 the arrow lines up with the middle input and the output, between the input
        // column at x 1 and the output at x 92.
        arrow.draw(gui, 52, 23);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<ForgeFurnaceRecipe> recipeHolder, IFocusGroup focuses) {
        ForgeFurnaceRecipe recipe = recipeHolder.value();
        // Inputs are stacked 22 pixels apart at y 1, 23 and 45, in the order getInput1 to
        // getInput3.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).setStandardSlotBackground()
               .add(recipe.getInput1());
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 23).setStandardSlotBackground()
               .add(recipe.getInput2());
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 45).setStandardSlotBackground()
               .add(recipe.getInput3());
        // A fresh stack is created from the result each time the layout is built.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 92, 23).setOutputSlotBackground()
               .add(recipe.getResult().create());
        // The station slot shows the furnace item, the same item the plugin registers as this
        // category's catalyst.
        builder.addSlot(RecipeIngredientRole.CRAFTING_STATION, 110, 52).setStandardSlotBackground()
               .add(new ItemStack(ModBlocks.FORGE_FURNACE.get()));
    }
}
