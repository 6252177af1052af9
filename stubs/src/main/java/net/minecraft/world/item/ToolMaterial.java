// Stand-in for Minecraft: a tool tier's durability, speed, damage bonus and tags.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus,
						   int enchantmentValue, TagKey<Item> repairItems) {
	/**
	 * Iron's incorrect-for-drops tag here is the needs-diamond-tool block tag, where Minecraft
	 * gives iron its own incorrect-for-iron-tool tag.
	 */
	public static final ToolMaterial IRON = new ToolMaterial(net.minecraft.tags.BlockTags.NEEDS_DIAMOND_TOOL, 250, 6.0F, 2.0F, 14,
			net.minecraft.tags.ItemTags.create(net.minecraft.resources.Identifier.withDefaultNamespace("iron_tool_materials")));
	public static final ToolMaterial NETHERITE = new ToolMaterial(net.minecraft.tags.BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2031, 9.0F, 4.0F, 15,
			net.minecraft.tags.ItemTags.create(net.minecraft.resources.Identifier.withDefaultNamespace("netherite_tool_materials")));

	void applyCommonProperties(Item.Properties properties) {
		properties.durability(durability).repairable(repairItems).enchantable(enchantmentValue);
	}

	static ItemAttributeModifiers weaponModifiers(ToolMaterial material, float attackDamage, float attackSpeed) {
		return ItemAttributeModifiers.builder()
				.add(Attributes.ATTACK_DAMAGE, new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, attackDamage + material.attackDamageBonus(),
						AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
				.add(Attributes.ATTACK_SPEED, new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, attackSpeed,
						AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
				.build();
	}
}
