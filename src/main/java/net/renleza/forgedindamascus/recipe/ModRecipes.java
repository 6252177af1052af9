/*
 * Registers the recipe types, serializers and recipe book categories for both machines, using one
 * deferred register per registry, all under the forgedindamascus namespace. The recipe classes
 * read these holders in getType, getSerializer and recipeBookCategory. For that reason, register
 * must have attached all three registers to the mod event bus before those methods run.
 */
package net.renleza.forgedindamascus.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create(Registries.RECIPE_TYPE, "forgedindamascus");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "forgedindamascus");
    public static final DeferredRegister<RecipeBookCategory> RECIPE_BOOK_CATEGORIES =
            DeferredRegister.create(Registries.RECIPE_BOOK_CATEGORY, "forgedindamascus");

    public static final DeferredHolder<RecipeType<?>, RecipeType<ForgeFurnaceRecipe>> FORGE_FURNACE_TYPE =
            RECIPE_TYPES.register("forge_furnace", () -> new RecipeType<ForgeFurnaceRecipe>() {});

    /**
     * Supplies the shared serializer instance instead of building a new one.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<ForgeFurnaceRecipe>> FORGE_FURNACE_SERIALIZER =
            RECIPE_SERIALIZERS.register("forge_furnace", () -> ForgeFurnaceRecipeSerializer.INSTANCE);

    public static final DeferredHolder<RecipeBookCategory, RecipeBookCategory> FORGE_FURNACE_CATEGORY =
            RECIPE_BOOK_CATEGORIES.register("forge_furnace", RecipeBookCategory::new);

    public static final DeferredHolder<RecipeType<?>, RecipeType<CokeKilnRecipe>> COKE_KILN_TYPE =
            RECIPE_TYPES.register("coke_kiln", () -> new RecipeType<CokeKilnRecipe>() {});

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CokeKilnRecipe>> COKE_KILN_SERIALIZER =
            RECIPE_SERIALIZERS.register("coke_kiln", () -> CokeKilnRecipeSerializer.INSTANCE);

    public static final DeferredHolder<RecipeBookCategory, RecipeBookCategory> COKE_KILN_CATEGORY =
            RECIPE_BOOK_CATEGORIES.register("coke_kiln", RecipeBookCategory::new);

    /**
     * All three registers must be attached; if one is skipped, its holders stay unbound.
     */
    public static void register(IEventBus eventBus) {
        RECIPE_TYPES.register(eventBus);
        RECIPE_SERIALIZERS.register(eventBus);
        RECIPE_BOOK_CATEGORIES.register(eventBus);
    }
}
