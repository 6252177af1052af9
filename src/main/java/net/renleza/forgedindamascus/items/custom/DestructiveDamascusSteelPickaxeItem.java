/*
 * Item whose right-click steps a per-stack mode index stored in a data component and reports the
 * matching area size to the player; the tooltip adds one description line. The mode changes only
 * on the server, and the synced component carries it to the client.
 */
package net.renleza.forgedindamascus.items.custom;

import java.util.function.Consumer;

import net.renleza.forgedindamascus.data.ModDataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * Destructive Damascus Steel Pickaxe: mines a mode-sized area (see DestructivePickaxeEvents);
 * right-click cycles the mode through DestructivePickaxeUtil.MODE_SIZES.
 */
public class DestructiveDamascusSteelPickaxeItem extends Item {
    public DestructiveDamascusSteelPickaxeItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // The client just reports success; the server changes the mode.
        if (level.isClientSide()) return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);

        // After the largest size the mode wraps back to the first.
        int mode = (DestructivePickaxeUtil.getMode(itemstack) + 1) % DestructivePickaxeUtil.MODE_SIZES.length;
        // With three sizes, for example, stored mode 2 becomes (2 + 1) % 3 = 0, so the index stays
        // within MODE_SIZES.
        itemstack.set(ModDataComponents.DESTRUCTIVE_PICKAXE_MODE.get(), mode);
        // Passing true shows the message above the hotbar rather than in chat; the size, not the
        // index, fills the message.
        player.displayClientMessage(Component.translatable("message.forgedindamascus.destructive_pickaxe.mode",
                DestructivePickaxeUtil.MODE_SIZES[mode]), true);
        return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
        // The description goes before any lines the superclass adds.
        builder.accept(Component.translatable("tooltip.forgedindamascus.destructive_pickaxe"));
        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }
}
