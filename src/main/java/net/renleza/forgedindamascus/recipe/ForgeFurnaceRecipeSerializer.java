/*
 * Converts forge furnace recipes to and from their data-file form and the network buffer. The map
 * codec requires all three ingredients and the result. Cooking time defaults to 100, and component
 * copying defaults to 0, which turns copying off. The stream codec always writes all six values,
 * so the client receives the resolved defaults.
 */
package net.renleza.forgedindamascus.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ForgeFurnaceRecipeSerializer {
    /**
     * Used whenever a data file leaves out cooking_time.
     */
    private static final int DEFAULT_COOKING_TIME = 100;

    public static final MapCodec<ForgeFurnaceRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Ingredient.CODEC.fieldOf("input_1").forGetter(ForgeFurnaceRecipe::getInput1),
                    Ingredient.CODEC.fieldOf("input_2").forGetter(ForgeFurnaceRecipe::getInput2),
                    Ingredient.CODEC.fieldOf("input_3").forGetter(ForgeFurnaceRecipe::getInput3),
                    ItemStackTemplate.CODEC.fieldOf("result").forGetter(ForgeFurnaceRecipe::getResult),
                    Codec.INT.optionalFieldOf("cooking_time", DEFAULT_COOKING_TIME).forGetter(ForgeFurnaceRecipe::getCookingTime),
                    Codec.INT.optionalFieldOf("copy_components_from_input", 0).forGetter(ForgeFurnaceRecipe::getCopyComponentsFromInput)
            ).apply(instance, ForgeFurnaceRecipe::new)
    );

    /**
     * Entries must follow the constructor's parameter order, because composite passes the decoded
     * values to ForgeFurnaceRecipe::new by position. Both ints are sent as variable-length
     * integers.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ForgeFurnaceRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC, ForgeFurnaceRecipe::getInput1,
            Ingredient.CONTENTS_STREAM_CODEC, ForgeFurnaceRecipe::getInput2,
            Ingredient.CONTENTS_STREAM_CODEC, ForgeFurnaceRecipe::getInput3,
            ItemStackTemplate.STREAM_CODEC, ForgeFurnaceRecipe::getResult,
            ByteBufCodecs.VAR_INT, ForgeFurnaceRecipe::getCookingTime,
            ByteBufCodecs.VAR_INT, ForgeFurnaceRecipe::getCopyComponentsFromInput,
            ForgeFurnaceRecipe::new
    );

    public static final RecipeSerializer<ForgeFurnaceRecipe> INSTANCE = new RecipeSerializer<>(CODEC, STREAM_CODEC);
}
