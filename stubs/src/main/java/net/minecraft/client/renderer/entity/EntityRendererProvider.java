// Stand-in for Minecraft: factory that makes an entity renderer from a plain context.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    /** What renderers are built with; the real one holds model sets and resolvers, the stand-in nothing. */
    class Context {
        public Context() {
        }
    }
}
