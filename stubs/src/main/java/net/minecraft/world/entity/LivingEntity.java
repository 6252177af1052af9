// Stand-in for Minecraft: an entity with health, hands, item use and NeoForge's damage events.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.damagesource.DamageContainer;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
	private float health = 20.0F;
	private ItemStack mainHand = ItemStack.EMPTY;
	private ItemStack offHand = ItemStack.EMPTY;
	private ItemStack useItem = ItemStack.EMPTY;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private int useItemRemaining;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

	public float getHealth() { return health; }

	public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }

	public float getMaxHealth() { return 20.0F; }

	public boolean isDeadOrDying() { return health <= 0.0F; }

	public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) mainHand = stack;
		else offHand = stack;
	}

	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }

	public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

	/**
	 * Only the main-hand item's ADD_VALUE modifiers are added to the attribute default, where
	 * Minecraft uses the entity's base values, every equipped slot and all three operations.
	 */
	public double getAttributeValue(Holder<Attribute> attribute) {
		double value = attribute.value().defaultValue();
		ItemAttributeModifiers modifiers = getMainHandItem().getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
		for (ItemAttributeModifiers.Entry entry : modifiers.modifiers()) {
			if (entry.attribute() == attribute && entry.slot().test(EquipmentSlot.MAINHAND)
					&& entry.modifier().operation() == AttributeModifier.Operation.ADD_VALUE) {
				value += entry.modifier().amount();
			}
		}
		return value;
	}

	@Override
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		// Damage reaches health right after the Pre event, with none of Minecraft's
		// invulnerability ticks, armor or absorption, and no death handling when health reaches
		// zero.
		if (isDeadOrDying() || isRemoved()) return false;
		if (fireImmune() && DamageTypes.FIRE.contains(source.typeKey())) return false;
		DamageContainer container = new DamageContainer(source, amount);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, container));
		float damage = Math.max(0.0F, container.getNewDamage());
		setHealth(getHealth() - damage);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, container));
		return true;
	}

	/**
	 * This always sets the upward push, where Minecraft keeps vertical motion while airborne and
	 * scales strength by knockback resistance.
	 */
	public void knockback(double strength, double ratioX, double ratioZ, @Nullable Entity attacker, float unused) {
		if (strength <= 0) return;
		Vec3 motion = getDeltaMovement();
		Vec3 push = new Vec3(ratioX, 0.0, ratioZ).normalize().scale(strength);
		setDeltaMovement(motion.x / 2.0 - push.x, Math.min(0.4, motion.y / 2.0 + strength), motion.z / 2.0 - push.z);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (isUnderWater()) {
			setAirSupply(getAirSupply() - 1);
			if (getAirSupply() <= -20 && level() instanceof ServerLevel serverLevel) {
				setAirSupply(0);
				hurtServer(serverLevel, damageSources().drown(), 2.0F);
			}
		} else if (getAirSupply() < getMaxAirSupply()) { setAirSupply(Math.min(getMaxAirSupply(), getAirSupply() + 4)); }
	}

	@Override
	public void tick() {
		super.tick();
		updatingUsingItem();
		Vec3 motion = getDeltaMovement();
		setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
		setDeltaMovement(motion.scale(0.91));
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || isUsingItem()) return;
		useItem = stack;
		usedHand = hand;
		useItemRemaining = stack.getUseDuration(this);
	}

	private void updatingUsingItem() {
		if (!isUsingItem()) return;
		if (getItemInHand(usedHand) != useItem) {
			stopUsingItem();
			return;
		}
		useItem.getItem().onUseTick(level(), this, useItem, useItemRemaining);
		if (--useItemRemaining <= 0) stopUsingItem();
	}

	public boolean isUsingItem() { return !useItem.isEmpty(); }

	public InteractionHand getUsedItemHand() { return usedHand; }


	public int getUseItemRemainingTicks() { return isUsingItem() ? useItemRemaining : 0; }


	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	@Override
	public boolean isPickable() { return !isRemoved(); }
}
