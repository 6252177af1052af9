// Stand-in for Minecraft: an item type with its default components and behaviour hooks.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	public static final int DEFAULT_MAX_STACK_SIZE = 64;
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
	public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
	private final Map<DataComponentType<?>, Object> components;
	private final boolean chargesOnUse;
	private final String descriptionId;

	public Item(Properties properties) {
		this.components = Map.copyOf(properties.components);
		this.chargesOnUse = properties.chargesOnUse;
		this.descriptionId = properties.descriptionId(this);
	}

	@SuppressWarnings("unchecked")
	public <T> T getDefault(DataComponentType<T> type) { return (T) components.get(type); }


	public static Item byBlock(Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }

	@Override
	public Item asItem() { return this; }

	public String getDescriptionId() { return descriptionId; }

	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (chargesOnUse) {
			player.startUsingItem(hand);
			return InteractionResult.CONSUME;
		}
		return InteractionResult.PASS;
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) { return chargesOnUse ? 72000 : 0; }

	public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
	}


	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
	}

	/**
	 * Damages the tool on both logical sides here, while Minecraft applies this damage only off
	 * the client.
	 */
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		Tool tool = stack.get(DataComponents.TOOL);
		if (tool != null && state.getDestroySpeed(level, pos) != 0.0F && tool.damagePerBlock() > 0) {
			stack.hurtAndBreak(tool.damagePerBlock(), miner, EquipmentSlot.MAINHAND);
		}
		return tool != null;
	}

	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag flag) {
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || !ItemStack.isSameItemSameComponents(oldStack, newStack);
	}

	@Override
	public String toString() {
		Identifier id = BuiltInRegistries.ITEM.getKey(this);
		return id == null ? super.toString() : id.toString();
	}

	public interface TooltipContext {
		TooltipContext EMPTY = new TooltipContext() {
		};
	}

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
		private ResourceKey<Item> id;
		private boolean blockDescriptionPrefix;
		private boolean chargesOnUse;

		public Properties() { components.put(DataComponents.MAX_STACK_SIZE, DEFAULT_MAX_STACK_SIZE); }

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public Properties stacksTo(int size) { return component(DataComponents.MAX_STACK_SIZE, size); }

		public Properties durability(int maxDamage) {
			component(DataComponents.MAX_DAMAGE, maxDamage);
			component(DataComponents.MAX_STACK_SIZE, 1);
			return component(DataComponents.DAMAGE, 0);
		}

		/**
		 * These four builders change nothing in this stub, while Minecraft sets the
		 * fire-resistance, rarity, enchantability and repair components.
		 */
		public Properties fireResistant() { return this; }

		public Properties rarity(Rarity rarity) { return this; }

		public Properties enchantable(int value) { return this; }

		public Properties repairable(TagKey<Item> repairItems) { return this; }

		public Properties useBlockDescriptionPrefix() {
			this.blockDescriptionPrefix = true;
			return this;
		}

		public Properties attributes(ItemAttributeModifiers modifiers) {
			return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
		}

		/**
		 * The tool component has no mining rules here, whereas Minecraft's sword tool has rules
		 * such as fast cobweb mining.
		 */
		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
			material.applyCommonProperties(this);
			component(DataComponents.TOOL, new Tool(java.util.List.of(), 1.0F, 2));
			return attributes(ToolMaterial.weaponModifiers(material, attackDamage, attackSpeed));
		}

		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_PICKAXE, attackDamage, attackSpeed);
		}

		public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_AXE, attackDamage, attackSpeed);
		}

		public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_SHOVEL, attackDamage, attackSpeed);
		}

		public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
			return tool(material, BlockTags.MINEABLE_WITH_HOE, attackDamage, attackSpeed);
		}

		public Properties tool(ToolMaterial material, TagKey<Block> mineable, float attackDamage, float attackSpeed) {
			material.applyCommonProperties(this);
			component(DataComponents.TOOL, new Tool(java.util.List.of(Tool.Rule.deniesDrops(material.incorrectBlocksForDrops()),
					Tool.Rule.minesAndDrops(mineable, material.speed())), 1.0F, 1));
			return attributes(ToolMaterial.weaponModifiers(material, attackDamage, attackSpeed));
		}

		/**
		 * Ignores the delay, dismount, knockback and damage timing arguments, which Minecraft uses
		 * to set up the spear's charged attack.
		 */
		public Properties spear(ToolMaterial material, float attackDuration, float damageMultiplier, float delay,
								float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold,
								float damageTime, float damageThreshold) {
			material.applyCommonProperties(this);
			this.chargesOnUse = true;
			return attributes(ToolMaterial.weaponModifiers(material, damageMultiplier * 4.0F, attackDuration));
		}

		/**
		 * Gives only durability and the armor value, whereas Minecraft also adds toughness and
		 * knockback resistance attributes and an equippable component.
		 */
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
			durability(type.getDurability(material.durability()));
			return attributes(ItemAttributeModifiers.builder()
					.add(Attributes.ARMOR, new AttributeModifier(Identifier.withDefaultNamespace("armor." + type.getName()),
							material.defense().getOrDefault(type, 0), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.bySlot(type.getSlot()))
					.build());
		}

		String descriptionId(Item item) {
			if (id == null) throw new IllegalStateException("Item id not set");
			return id.identifier().toLanguageKey(blockDescriptionPrefix ? "block" : "item");
		}
	}
}
