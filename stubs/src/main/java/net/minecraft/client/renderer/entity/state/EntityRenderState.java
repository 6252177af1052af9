// Stand-in for Minecraft: per-frame entity render state (no fields needed here).
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
}
