// Stand-in for Minecraft: the type of a hit with the entity behind it and the one that dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	@Nullable
	private final Entity directEntity;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }

	public ResourceKey<DamageType> typeKey() { return type; }

	@Nullable
	public Entity getEntity() { return causingEntity; }


	@Override
	public String toString() { return "DamageSource (" + type.identifier() + ")"; }
}
