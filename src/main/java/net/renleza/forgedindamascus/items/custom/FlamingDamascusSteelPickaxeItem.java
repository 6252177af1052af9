package net.renleza.forgedindamascus.items.custom;

import java.util.function.Consumer;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.data.ModDataComponents;
import net.renleza.forgedindamascus.sounds.ModSounds;
import net.renleza.forgedindamascus.tags.items.CommonItemTags;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * Flaming Damascus Steel Pickaxe.
 *
 * Mining stats come from the given ToolMaterial; attack damage and attack speed
 * baselines are passed as parameters.
 *
 * Right-clicking (without a shield, or while sneaking) toggles smelting mode,
 * followed by the configured pickaxe toggle cooldown.
 */
public class FlamingDamascusSteelPickaxeItem extends Item {

    /**
     * Attack damage and speed are supplied by the caller rather than taken from the material, so
     * each registration chooses its own combat stats.
     */
    public FlamingDamascusSteelPickaxeItem(ToolMaterial material, float attackDamageBaseline, float attackSpeedBaseline, Properties properties) {
        super(properties.pickaxe(material, attackDamageBaseline, attackSpeedBaseline));
    }

    // ── Right-click: toggle smelting ─────────────────────────────────────────

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        ItemStack offhand = player.getOffhandItem();

        // Don't interfere with shield blocking — unless sneaking.
        boolean holdingShield = offhand.is(CommonItemTags.SHIELDS) || offhand.is(Items.SHIELD);
        if (holdingShield && !player.isShiftKeyDown()) return InteractionResult.PASS;

        // Block during cooldown.
        if (player.getCooldowns().isOnCooldown(itemstack)) return InteractionResult.FAIL;

        // The client only reports success so the hand swings. The toggle, sound and cooldown run
        // once, on the server, and reach the client through the synced stack.
        if (level.isClientSide()) return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);

        // Smelting state is stored as a component that is present or absent. Removing it on
        // deactivation, rather than setting it to false, keeps isSmelting's presence check
        // correct.
        boolean nowSmelting = !isSmelting(itemstack);

        if (nowSmelting) {
            itemstack.set(ModDataComponents.FLAMING_PICKAXE_SMELTING.get(), true);
        } else {
            itemstack.remove(ModDataComponents.FLAMING_PICKAXE_SMELTING.get());
        }

        // A null player means the sound is sent to everyone nearby, including the user. Activation
        // plays at pitch 1, cancellation at 0.8.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.FLAMING_SWORD_OVERHEATED.get(), SoundSource.PLAYERS, 1f,
                nowSmelting ? 1f : 0.8f); // higher pitch on activate, lower on cancel

        // The cooldown applies after both turning smelting on and turning it off, so each flip
        // waits the configured number of ticks.
        player.getCooldowns().addCooldown(itemstack, Config.FLAMING_PICKAXE_TOGGLE_COOLDOWN_TICKS.get());
        return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);
    }

    // ── smelting state ────────────────────────────────────────────────────────

    /**
     * Returns true if this pickaxe is currently in smelting mode.
     */
    public static boolean isSmelting(ItemStack itemstack) {
        // This checks for presence only, not the stored boolean. A stack holding the component
        // with false would still count as smelting.
        return itemstack.has(ModDataComponents.FLAMING_PICKAXE_SMELTING.get());
    }

    // ── tooltip ───────────────────────────────────────────────────────────────

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
        builder.accept(Component.translatable(isSmelting(itemStack)
                ? "tooltip.forgedindamascus.flaming_pickaxe.smelting_active"
                : "tooltip.forgedindamascus.flaming_pickaxe.smelting_inactive"));
        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }
}
