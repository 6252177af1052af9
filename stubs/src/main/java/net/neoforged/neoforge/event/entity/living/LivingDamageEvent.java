// Stand-in for NeoForge: posted before (Pre) and after (Post) damage is taken off an entity's health.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.damagesource.DamageContainer;

public abstract class LivingDamageEvent extends Event {
	private final LivingEntity entity;
	protected final DamageContainer container;

	protected LivingDamageEvent(LivingEntity entity, DamageContainer container) {
		this.entity = entity;
		this.container = container;
	}

	public LivingEntity getEntity() { return entity; }

	public DamageSource getSource() { return container.getSource(); }

	public static class Pre extends LivingDamageEvent {
		public Pre(LivingEntity entity, DamageContainer container) { super(entity, container); }

		public DamageContainer getContainer() { return container; }
	}

	public static class Post extends LivingDamageEvent {
		public Post(LivingEntity entity, DamageContainer container) { super(entity, container); }

		public float getOriginalDamage() { return container.getOriginalDamage(); }

		public float getInflictedDamage() { return Math.max(0.0F, container.getNewDamage()); }
	}
}
