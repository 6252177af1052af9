// Stand-in for Minecraft: a player with inventory, cooldowns, menus, attacks and NeoForge's tick and break-speed events.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	private final FoodData foodData = new FoodData();
	private final StatsCounter stats = new StatsCounter();
	@Nullable
	public AbstractContainerMenu containerMenu;
	private int containerCounter;

	protected Player(Level level) { super(EntityType.PLAYER, level); }

	public Inventory getInventory() { return inventory; }

	public ItemCooldowns getCooldowns() { return cooldowns; }


	public StatsCounter getStats() { return stats; }

	public abstract boolean isCreative();

	@Override
	public float getEyeHeight() { return 1.62F; }

	@Override
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelectedItem() : inventory.getItem(Inventory.SLOT_OFFHAND);
	}

	@Override
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.setSelectedItem(stack);
		else inventory.setItem(Inventory.SLOT_OFFHAND, stack);
	}

	public void displayClientMessage(net.minecraft.network.chat.Component message, boolean overlay) {
	}

	public void awardStat(Stat<?> stat) { stats.increment(stat, 1); }

	public void causeFoodExhaustion(float amount) { if (!isCreative()) foodData.addExhaustion(amount); }

	public boolean hasCorrectToolForDrops(BlockState state) {
		return !state.requiresCorrectToolForDrops() || getMainHandItem().isCorrectToolForDrops(state);
	}

	/**
	 * This skips Minecraft's efficiency, haste, underwater and airborne factors before the event.
	 */
	public float getDestroySpeed(BlockState state, @Nullable BlockPos pos) {
		float speed = getMainHandItem().getDestroySpeed(state);
		PlayerEvent.BreakSpeed event = NeoForge.EVENT_BUS.post(new PlayerEvent.BreakSpeed(this, state, speed, pos));
		return event.isCanceled() ? -1.0F : event.getNewSpeed();
	}

	/**
	 * The raw attack damage attribute is dealt, with no cooldown scaling, critical hits, sweep or
	 * knockback, all of which Minecraft's attack applies.
	 */
	public void attack(Entity target) {
		if (level() instanceof ServerLevel serverLevel) {
			target.hurtServer(serverLevel, damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
		}
	}

	public OptionalInt openMenu(@Nullable MenuProvider provider) {
		if (provider == null) return OptionalInt.empty();
		int id = ++containerCounter;
		AbstractContainerMenu menu = provider.createMenu(id, inventory, this);
		if (menu == null) return OptionalInt.empty();
		containerMenu = menu;
		return OptionalInt.of(id);
	}

	public void closeContainer() { containerMenu = null; }

	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		super.tick();
		inventory.tick();
		cooldowns.tick();
		if (containerMenu != null && !containerMenu.stillValid(this)) closeContainer();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}
}
