/*
 * Holds the three furnace input stacks and serves them by index 0 to 2. The order has no effect on
 * matching, because ForgeFurnaceRecipe tries every slot for each ingredient.
 */
package net.renleza.forgedindamascus.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record ForgeFurnaceRecipeInput(ItemStack item1, ItemStack item2, ItemStack item3) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        return switch (index) {
            case 0 -> item1;
            case 1 -> item2;
            case 2 -> item3;
            default -> throw new IllegalArgumentException("No input slot: " + index);
        };
    }

    @Override
    public int size() {
        return 3;
    }
}
