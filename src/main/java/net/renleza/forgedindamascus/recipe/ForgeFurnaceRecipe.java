/*
 * Describes a forge furnace recipe with three ingredients that may sit in any of the three slots.
 * matches and assemble share one backtracking search that gives each ingredient its own distinct
 * input stack. assemble runs the search again to learn which slot satisfied a chosen ingredient,
 * then copies that stack's components onto the output. The cooking time is only stored here and
 * read through its getter.
 */
package net.renleza.forgedindamascus.recipe;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public class ForgeFurnaceRecipe implements Recipe<ForgeFurnaceRecipeInput> {
    private final Ingredient input1;
    private final Ingredient input2;
    private final Ingredient input3;
    private final ItemStackTemplate result;
    private final int cookingTime;
    /**
     * A 1-based index of the ingredient whose matched stack gives its components to the output;
     * any value outside 1 to 3, such as the default 0, turns copying off.
     */
    private final int copyComponentsFromInput;
    private PlacementInfo placementInfo;

    public ForgeFurnaceRecipe(Ingredient input1, Ingredient input2, Ingredient input3, ItemStackTemplate result, int cookingTime, int copyComponentsFromInput) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.result = result;
        this.cookingTime = cookingTime;
        this.copyComponentsFromInput = copyComponentsFromInput;
    }

    public Ingredient getInput1() {
        return input1;
    }

    public Ingredient getInput2() {
        return input2;
    }

    public Ingredient getInput3() {
        return input3;
    }

    public ItemStackTemplate getResult() {
        return result;
    }

    public int getCookingTime() {
        return cookingTime;
    }

    public int getCopyComponentsFromInput() {
        return copyComponentsFromInput;
    }

    @Override
    public boolean matches(ForgeFurnaceRecipeInput input, Level level) {
        ItemStack[] items = { input.item1(), input.item2(), input.item3() };
        Ingredient[] ingredients = { this.input1, this.input2, this.input3 };
        // Marks slots that are already claimed, so one stack cannot satisfy two ingredients.
        boolean[] used = new boolean[3];
        return matchesUnordered(items, ingredients, used, 0, null);
    }

    /**
     * A depth-first search: for the ingredient at ingredientIndex it tries each free slot that the
     * ingredient accepts, recurses on the next ingredient, and releases the slot if the remaining
     * ingredients cannot be placed. Example: slot 0 fits A and B, slot 1 fits only A, slot 2 fits
     * C. A takes slot 0 and B then finds no free slot, so A moves to slot 1, B takes slot 0 and C
     * takes slot 2.
     */
    private boolean matchesUnordered(ItemStack[] items, Ingredient[] ingredients, boolean[] used,
                                      int ingredientIndex, int[] assignmentOut) {
        // Every ingredient has been given a slot, so the whole assignment has succeeded.
        if (ingredientIndex == ingredients.length) return true;
        for (int i = 0; i < items.length; i++) {
            if (used[i]) continue;
            if (ingredients[ingredientIndex].test(items[i])) {
                used[i] = true;
                // Records the slot chosen for this ingredient when asked; values left behind by
                // failed branches are overwritten along the branch that succeeds.
                if (assignmentOut != null) assignmentOut[ingredientIndex] = i;
                if (matchesUnordered(items, ingredients, used, ingredientIndex + 1, assignmentOut)) {
                    return true;
                }
                // Frees the slot so that another branch, or a later ingredient, can use it.
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    public ItemStack assemble(ForgeFurnaceRecipeInput input) {
        ItemStack output = this.result.create();
        // The range check keeps the assignment lookup below within the array's bounds.
        if (this.copyComponentsFromInput >= 1 && this.copyComponentsFromInput <= 3) {
            ItemStack[] items = { input.item1(), input.item2(), input.item3() };
            Ingredient[] ingredients = { this.input1, this.input2, this.input3 };
            boolean[] used = new boolean[3];
            int[] assignment = new int[3];
            // If no assignment is found, the output keeps only the template's own components.
            if (matchesUnordered(items, ingredients, used, 0, assignment)) {
                // Turns the 1-based setting into an array index. For example, a value of 2 reads
                // the slot where input2 was placed, and that slot can be any of the three.
                int sourceSlot = assignment[this.copyComponentsFromInput - 1];
                ItemStack source = items[sourceSlot];
                // Applies the source stack's component patch, meaning its differences from its
                // item's defaults, on top of the template's components.
                output.applyComponents(source.getComponentsPatch());
                // The output always starts undamaged, even when components are copied.
                output.set(DataComponents.DAMAGE, 0);
            }
        }
        return output;
    }

    @Override
    public boolean showNotification() {
        return true;
    }

    @Override
    public String group() {
        return "";
    }

    @Override
    public RecipeSerializer<? extends Recipe<ForgeFurnaceRecipeInput>> getSerializer() {
        return ModRecipes.FORGE_FURNACE_SERIALIZER.get();
    }

    @Override
    public RecipeType<? extends Recipe<ForgeFurnaceRecipeInput>> getType() {
        return ModRecipes.FORGE_FURNACE_TYPE.get();
    }

    @Override
    public PlacementInfo placementInfo() {
        if (this.placementInfo == null) {
            // Lists the ingredients in their declared order, not in the order they were found in
            // the slots.
            this.placementInfo = PlacementInfo.create(List.of(this.input1, this.input2, this.input3));
        }
        return this.placementInfo;
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        return ModRecipes.FORGE_FURNACE_CATEGORY.get();
    }

    @Override
    public List<RecipeDisplay> display() {
        return List.of();
    }
}
