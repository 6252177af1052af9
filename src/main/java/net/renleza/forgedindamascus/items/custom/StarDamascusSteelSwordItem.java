/*
 * Right-clicking fires a star projectile on the server and counts the shot in the stack's custom
 * data. Once the count reaches the configured limit, it resets to zero and the stack goes on
 * cooldown, so the next use fails on either side until the cooldown ends. Damage, shot limit and
 * cooldown length are read from Config at each use, so a config change applies from the next shot.
 */
package net.renleza.forgedindamascus.items.custom;

import java.util.function.Consumer;

import net.renleza.forgedindamascus.Config;
import net.renleza.forgedindamascus.entities.StarProjectile;
import net.renleza.forgedindamascus.items.ModSwordItem;
import net.renleza.forgedindamascus.sounds.ModSounds;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * Star Infused Damascus Sword: right-click fires a star projectile; after the configured number of
 * shots the count starts again and the sword goes on cooldown.
 */
public class StarDamascusSteelSwordItem extends ModSwordItem {
    /**
     * Shots fired since the last cooldown, kept in the stack's custom data.
     */
    private static final String SHOTS_KEY = "star_sword_shots";

    public StarDamascusSteelSwordItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);
        // This check comes before the side test, so client and server both refuse a use while the
        // sword cools down.
        if (player.getCooldowns().isOnCooldown(itemstack)) return InteractionResult.FAIL;
        if (level.isClientSide()) return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);

        StarProjectile projectile = new StarProjectile(level, player, itemstack);
        projectile.setBaseDamage(Config.STAR_SWORD_ARROW_DAMAGE.get());
        // Speed 3.0 with zero inaccuracy, so every shot flies straight along the player's view.
        projectile.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 3.0F, 0.0F);
        level.addFreshEntity(projectile);
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.STAR_SWORD_USE.get(), SoundSource.PLAYERS, 1f, 1f);

        // copyTag gives a tag that can be edited. The edits reach the stack only through
        // CustomData.set below.
        CompoundTag data = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        // A missing key counts as zero. With a limit of 3, the stored count goes 1, then 2, then
        // the third shot reaches 3, so 0 is stored and the cooldown starts. A limit of 1 or less
        // makes every shot start the cooldown.
        int shots = data.getIntOr(SHOTS_KEY, 0) + 1;
        // The last allowed shot starts the cooldown and the count again from zero.
        if (shots >= Config.STAR_SWORD_MAX_SHOTS_BEFORE_COOLDOWN.get()) {
            shots = 0;
            player.getCooldowns().addCooldown(itemstack, Config.STAR_SWORD_COOLDOWN_TICKS.get());
        }
        data.putInt(SHOTS_KEY, shots);
        CustomData.set(DataComponents.CUSTOM_DATA, itemstack, data);
        return InteractionResult.SUCCESS.heldItemTransformedTo(itemstack);
    }

    @Override
    public void appendHoverText(ItemStack itemStack, TooltipContext context, TooltipDisplay display, Consumer<Component> builder, TooltipFlag tooltipFlag) {
        builder.accept(Component.translatable("tooltip.forgedindamascus.star_sword"));
        super.appendHoverText(itemStack, context, display, builder, tooltipFlag);
    }
}
