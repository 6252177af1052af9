/*
 * Declares four projectile entity types in a deferred register, which register binds to the mod
 * bus. Each builder takes the entity's (EntityType, Level) constructor, a hitbox size, a client
 * tracking range in chunks and an update interval in ticks. Each is built with a key made from the
 * registry id.
 */
package net.renleza.forgedindamascus.entities;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's projectiles: the star sword's arrow and the three thrown items.
 */
public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "forgedindamascus");

    /**
     * Twice the thrown items' hitbox and half their position update rate, updating every 20 ticks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<StarProjectile>> STAR_PROJECTILE =
            ENTITY_TYPES.register("star_projectile", id -> EntityType.Builder.<StarProjectile>of(StarProjectile::new, MobCategory.MISC)
                    .sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(20).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));

    /**
     * The three thrown items share a 0.25 box, tracking range 4 and 10-tick updates.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MolotovCocktailEntity>> MOLOTOV_COCKTAIL =
            ENTITY_TYPES.register("molotov_cocktail", id -> EntityType.Builder.<MolotovCocktailEntity>of(MolotovCocktailEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));

    /**
     * DynamiteEntity's throw constructor reads this holder, so it must be registered before any
     * dynamite is thrown.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DynamiteEntity>> DYNAMITE =
            ENTITY_TYPES.register("dynamite", id -> EntityType.Builder.<DynamiteEntity>of(DynamiteEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));

    public static final DeferredHolder<EntityType<?>, EntityType<SpongeBallEntity>> SPONGE_BALL =
            ENTITY_TYPES.register("sponge_ball", id -> EntityType.Builder.<SpongeBallEntity>of(SpongeBallEntity::new, MobCategory.MISC)
                    .sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(10).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));

    /**
     * Call with the mod event bus; until then none of the holders can resolve.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
