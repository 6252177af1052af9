/*
 * Describes how JEI shows coke kiln recipes: one input slot, an arrow, the output slot and the
 * kiln as crafting station on a 100x60 canvas. JEI builds the category once with its GUI helper,
 * then calls setRecipe to lay out the slots for each recipe and draw to paint the arrow. TYPE ties
 * it to the plugin's recipe and catalyst registrations.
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
import net.renleza.forgedindamascus.recipe.CokeKilnRecipe;
import net.renleza.forgedindamascus.recipe.ModRecipes;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

public class CokeKilnRecipeCategory implements IRecipeCategory<RecipeHolder<CokeKilnRecipe>> {
    /**
     * The plugin registers recipes and the kiln catalyst under this same key, which is how they
     * reach this category.
     */
    public static final IRecipeHolderType<CokeKilnRecipe> TYPE = IRecipeHolderType.create(ModRecipes.COKE_KILN_TYPE.get());

    /**
     * Slots sit at x 1 and 62 and at y 1, 12 and 35, so any layout change must stay inside this
     * size.
     */
    private static final int WIDTH  = 100;
    private static final int HEIGHT = 60;

    private final IDrawable       icon;
    private final Component       title;
    private final IDrawableStatic arrow;

    public CokeKilnRecipeCategory(IGuiHelper guiHelper) {
        this.icon  = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.COKE_KILN.get()));
        this.title = Component.translatable("jei.forgedindamascus.coke_kiln");
        this.arrow = guiHelper.getRecipeArrow();
    }

    @Override
    public IRecipeType<RecipeHolder<CokeKilnRecipe>> getRecipeType() {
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
    public void draw(RecipeHolder<CokeKilnRecipe> recipe, IRecipeSlotsView slotsView,
                     GuiGraphicsExtractor gui, double mouseX, double mouseY) {
        // Drawn at a fixed spot between the input at x 1 and the output at x 62; the recipe and
        // mouse position are not used.
        arrow.draw(gui, 32, 12);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<CokeKilnRecipe> recipeHolder, IFocusGroup focuses) {
        CokeKilnRecipe recipe = recipeHolder.value();
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).setStandardSlotBackground()
               .add(recipe.getInput());
        // create() builds a new stack from the recipe's result each time the layout is built.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 62, 12).setOutputSlotBackground()
               .add(recipe.getResult().create());
        builder.addSlot(RecipeIngredientRole.CRAFTING_STATION, 1, 35).setStandardSlotBackground()
               .add(new ItemStack(ModBlocks.COKE_KILN.get()));
    }
}
