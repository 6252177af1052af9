// Stand-in for Minecraft: the attribute modifiers an item gives in each slot group.
package net.minecraft.world.item.component;

import java.util.*;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(List.of());
	public static final Codec<ItemAttributeModifiers> CODEC = Entry.CODEC.listOf().xmap(ItemAttributeModifiers::new, ItemAttributeModifiers::modifiers);

	public ItemAttributeModifiers withModifierAdded(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		List<Entry> list = new ArrayList<>();
		// Every entry with the same modifier id is dropped here, whatever its attribute, while
		// Minecraft drops only entries that match both the attribute and the id.
		for (Entry entry : modifiers) { if (!entry.modifier().id().equals(modifier.id())) list.add(entry); }
		list.add(new Entry(attribute, modifier, slot));
		return new ItemAttributeModifiers(List.copyOf(list));
	}

	public static Builder builder() { return new Builder(); }

	public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
		/**
		 * Slots are read and written by enum constant name, such as MAINHAND, where Minecraft's
		 * codec uses lower-case names like mainhand.
		 */
		static final Codec<Entry> CODEC = RecordCodecBuilder.mapCodec((RecordCodecBuilder.Instance<Entry> i) -> i.group(
				Attributes.CODEC.fieldOf("type").forGetter(Entry::attribute),
				AttributeModifier.CODEC.fieldOf("modifier").forGetter(Entry::modifier),
				Codec.STRING.xmap(EquipmentSlotGroup::valueOf, EquipmentSlotGroup::name).fieldOf("slot").forGetter(Entry::slot)
		).apply(i, Entry::new)).codec();
	}

	public static class Builder {
		private final List<Entry> entries = new ArrayList<>();

		public Builder add(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
			entries.add(new Entry(attribute, modifier, slot));
			return this;
		}

		public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(entries)); }
	}
}
