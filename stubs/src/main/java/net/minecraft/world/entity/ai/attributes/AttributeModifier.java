// Stand-in for Minecraft: one change to an attribute.
package net.minecraft.world.entity.ai.attributes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.Identifier;

public record AttributeModifier(Identifier id, double amount, Operation operation) {
	/**
	 * Operations are written by enum name, such as ADD_VALUE, where Minecraft writes add_value.
	 */
	public static final Codec<AttributeModifier> CODEC = RecordCodecBuilder.mapCodec((RecordCodecBuilder.Instance<AttributeModifier> i) -> i.group(
			Identifier.CODEC.fieldOf("id").forGetter(AttributeModifier::id),
			Codec.DOUBLE.fieldOf("amount").forGetter(AttributeModifier::amount),
			Codec.STRING.xmap(Operation::valueOf, Operation::name).fieldOf("operation").forGetter(AttributeModifier::operation)
	).apply(i, AttributeModifier::new)).codec();

	public enum Operation {
		ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL
	}
}
