/*
 * Wraps the single stack that a coke kiln recipe is tested against and exposes it as slot 0; any
 * other index throws.
 */
package net.renleza.forgedindamascus.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeInput;

public record CokeKilnRecipeInput(ItemStack item) implements RecipeInput {
    @Override
    public ItemStack getItem(int index) {
        if (index == 0) return item;
        throw new IllegalArgumentException("No input slot: " + index);
    }

    @Override
    public int size() {
        return 1;
    }
}
