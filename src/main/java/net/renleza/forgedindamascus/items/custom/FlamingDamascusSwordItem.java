/*
 * Gives the sword a timed overheat whose whole state lives on the ItemStack's data components. A
 * server-side right-click writes the overheat tick counter and appends an attack damage and an
 * attack speed modifier. inventoryTick then counts the counter down, and when it reaches zero it
 * strips those two modifiers and puts the stack on the player's cooldown. use, inventoryTick and
 * isOverheated all read the same counter component, so an absent or zero counter means not
 * overheated. Fire on hit is applied separately by FlamingSwordCombatEvents.
 */
package net.renleza.forgedindamascus.items.custom;

import java.util.function.Consumer;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.data.ModDataComponents;
import net.renleza.forgedindamascus.items.ModSwordItem;
import net.renleza.forgedindamascus.sounds.ModSounds;
import net.renleza.forgedindamascus.tags.items.CommonItemTags;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Flaming Damascus Steel Sword.
 *
 *   - Overheat: right-click to activate a temporary damage/speed bonus, lasting a configured
 *     number of ticks.
 *   - Cooldown: after the overheat ends, a configured cooldown blocks a new overheat.
 *   - Shield blocking: with a shield in the offhand, right-click is left to the shield
 *     unless sneaking.
 *   - Fire on hit is handled in {@link FlamingSwordCombatEvents}.
 */
public class FlamingDamascusSwordItem extends ModSwordItem {

    /**
     * Stable identifiers for the two overheat modifiers, used both to add them and to pick them
     * out again in deactivateOverheat; other modifiers on the stack must not share them or they
     * would be stripped too.
     */
    private static final Identifier OVERHEAT_DAMAGE_ID =
            Identifier.fromNamespaceAndPath("forgedindamascus", "flaming_sword_overheat_damage");
    private static final Identifier OVERHEAT_SPEED_ID =
            Identifier.fromNamespaceAndPath("forgedindamascus", "flaming_sword_overheat_speed");

    public FlamingDamascusSwordItem(Properties properties) {
        super(properties);
    }

    // ── right-click ───────────────────────────────────────────────────────────

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        ItemStack offhand = player.getOffhandItem();

        // Don't interfere with shield blocking — but allow overheat while sneaking.
        boolean holdingShield = offhand.is(CommonItemTags.SHIELDS) || offhand.is(Items.SHIELD);
        // PASS lets the offhand shield handle the click, and sneaking overrides it.
        if (holdingShield && !player.isShiftKeyDown()) return InteractionResult.PASS;

        // Block activation during cooldown or while already overheated.
        if (isOverheated(itemstack) || player.getCooldowns().isOnCooldown(itemstack)) return InteractionResult.FAIL;

        // On the client the stack is left untouched; the server makes the component changes, which
        // then reach the client with the stack.
        if (level.isClientSide()) return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.FLAMING_SWORD_OVERHEATED.get(), SoundSource.PLAYERS, 1f, 1f);

        activateOverheat(itemstack);

        return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);
    }

    // ── countdown ─────────────────────────────────────────────────────────────

    @Override
    public void inventoryTick(ItemStack itemstack, ServerLevel level, Entity entity, @Nullable EquipmentSlot slot) {
        // A stack that has never overheated has no counter component and reads as 0, so it returns
        // at once.
        int ticksLeft = itemstack.getOrDefault(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get(), 0);
        if (ticksLeft <= 0) return;

        ticksLeft--;

        // Example with a configured duration of 100: use sets 100, each inventoryTick lowers it by
        // one, and the call that brings 1 down to 0 ends the overheat, so the bonus lasts 100
        // inventory ticks. The countdown only moves while inventoryTick is being called on the
        // stack.
        if (ticksLeft <= 0) {
            deactivateOverheat(itemstack);
            // The cooldown starts only when the holder is a player; other holders lose the
            // overheat with no cooldown.
            if (entity instanceof Player player) {
                // The cooldown is set on this stack, and use checks the same stack with
                // isOnCooldown, which blocks a new overheat until it runs out.
                player.getCooldowns().addCooldown(itemstack, Config.FLAMING_SWORD_COOLDOWN_TICKS.get());
            }
        } else {
            // Writing the counter changes the stack's data every tick, which is why
            // shouldCauseReequipAnimation ignores data-only changes.
            itemstack.set(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get(), ticksLeft);
        }
    }

    /**
     * Suppress the hand-swap animation when only the stack's data changes, e.g. on
     * overheat state change.
     */
    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Any two stacks of this same item count as the same held item here, so swapping between
        // two of these swords also shows no swap animation.
        if (oldStack.is(newStack.getItem())) return false;
        return super.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    // ── overheat helpers ─────────────────────────────────────────────────────

    public static boolean isOverheated(ItemStack itemstack) {
        return itemstack.getOrDefault(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get(), 0) > 0;
    }

    private static void activateOverheat(ItemStack itemstack) {
        itemstack.set(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get(), Config.FLAMING_SWORD_OVERHEAT_DURATION_TICKS.get());

        AttributeModifier damageBonus = new AttributeModifier(OVERHEAT_DAMAGE_ID, Config.FLAMING_SWORD_OVERHEAT_DAMAGE_BONUS.get(), AttributeModifier.Operation.ADD_VALUE);
        AttributeModifier speedBonus = new AttributeModifier(OVERHEAT_SPEED_ID, Config.FLAMING_SWORD_OVERHEAT_SPEED_BONUS.get(), AttributeModifier.Operation.ADD_VALUE);

        // Builds on whatever modifiers the stack already has instead of replacing them, so the
        // base sword stats stay in place while overheated.
        ItemAttributeModifiers current = itemstack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        // Both bonuses use ADD_VALUE and apply only in the main hand.
        ItemAttributeModifiers overheated = current
                .withModifierAdded(Attributes.ATTACK_DAMAGE, damageBonus, EquipmentSlotGroup.MAINHAND)
                .withModifierAdded(Attributes.ATTACK_SPEED,  speedBonus,  EquipmentSlotGroup.MAINHAND);
        itemstack.set(DataComponents.ATTRIBUTE_MODIFIERS, overheated);
    }

    private static void deactivateOverheat(ItemStack itemstack) {
        itemstack.remove(ModDataComponents.FLAMING_SWORD_OVERHEAT_TICKS.get());

        // Strip only our overheat modifiers, rebuild list without them.
        ItemAttributeModifiers current = itemstack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
        // The modifier list is copied entry by entry with its attribute and slot unchanged; only
        // entries whose id matches one of the two overheat ids are dropped.
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        for (ItemAttributeModifiers.Entry entry : current.modifiers()) {
            Identifier id = entry.modifier().id();
            if (!id.equals(OVERHEAT_DAMAGE_ID) && !id.equals(OVERHEAT_SPEED_ID)) builder.add(entry.attribute(), entry.modifier(), entry.slot());
        }
        itemstack.set(DataComponents.ATTRIBUTE_MODIFIERS, builder.build());
    }

    // ── tooltip ───────────────────────────────────────────────────────────────

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
        builder.accept(Component.translatable("tooltip.forgedindamascus.flaming_sword"));
        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }
}
