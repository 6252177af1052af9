// Stand-in for Minecraft: the outcome of using an item or a block.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;

public interface InteractionResult {
	/**
	 * These three are equal records here, whereas vanilla tells them apart by which side swings
	 * the hand.
	 */
	Success SUCCESS = new Success(null);
	Success SUCCESS_SERVER = new Success(null);
	Success CONSUME = new Success(null);
	Fail FAIL = new Fail();
	Pass PASS = new Pass();
	TryEmptyHandInteraction TRY_WITH_EMPTY_HAND = new TryEmptyHandInteraction();

	default boolean consumesAction() { return false; }

	record Success(@Nullable ItemStack heldItemTransformedTo) implements InteractionResult {
		public Success heldItemTransformedTo(ItemStack stack) { return new Success(stack); }

		@Override
		public boolean consumesAction() { return true; }
	}

	record Fail() implements InteractionResult {
	}

	record Pass() implements InteractionResult {
	}

	record TryEmptyHandInteraction() implements InteractionResult {
	}
}
