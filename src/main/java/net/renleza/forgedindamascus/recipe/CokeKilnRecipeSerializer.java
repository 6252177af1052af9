/*
 * Defines how coke kiln recipes are read from data files and sent over the network. The map codec
 * needs both the input and result fields. The stream codec writes the same two values in that
 * order, and INSTANCE joins both codecs into one serializer.
 */
package net.renleza.forgedindamascus.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class CokeKilnRecipeSerializer {

    public static final MapCodec<CokeKilnRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Ingredient.CODEC.fieldOf("input").forGetter(CokeKilnRecipe::getInput),
                    ItemStackTemplate.CODEC.fieldOf("result").forGetter(CokeKilnRecipe::getResult)
            ).apply(instance, CokeKilnRecipe::new)
    );

    /**
     * Entries must follow the constructor's parameter order, because composite passes the decoded
     * values to CokeKilnRecipe::new by position.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CokeKilnRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC, CokeKilnRecipe::getInput,
            ItemStackTemplate.STREAM_CODEC, CokeKilnRecipe::getResult,
            CokeKilnRecipe::new
    );

    public static final RecipeSerializer<CokeKilnRecipe> INSTANCE = new RecipeSerializer<>(CODEC, STREAM_CODEC);
}
