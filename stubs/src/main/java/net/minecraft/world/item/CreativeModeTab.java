// Stand-in for Minecraft: a creative tab whose entries are built from its display-items generator.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Supplier<ItemStack> icon;
	private final Component title;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Supplier<ItemStack> icon, Component title, DisplayItemsGenerator generator) {
		this.icon = icon;
		this.title = title;
		this.generator = generator;
	}

	public static Builder builder() { return new Builder(); }


	public Component getDisplayName() { return title; }

	/**
	 * Returns the entries instead of storing them in the tab as Minecraft does, and skips
	 * Minecraft's check that each item is enabled by the feature flags.
	 */
	public List<ItemStack> buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> entries = new ArrayList<>();
		generator.accept(parameters, new Output() {
			public void accept(ItemStack stack) {
				for (ItemStack existing : entries) {
					if (ItemStack.isSameItemSameComponents(existing, stack)) {
						throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab");
					}
				}
				entries.add(stack);
			}
		});
		return entries;
	}

	/**
	 * Minecraft's record also carries the enabled feature flags and a registry lookup.
	 */
	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	public interface Output {
		void accept(ItemStack stack);

		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public static class Builder {
		private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
		private Component title = Component.literal("");
		private DisplayItemsGenerator generator = (p, o) -> {
		};

		public Builder icon(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder title(Component title) {
			this.title = title;
			return this;
		}

		public Builder displayItems(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public CreativeModeTab build() { return new CreativeModeTab(icon, title, generator); }
	}
}
