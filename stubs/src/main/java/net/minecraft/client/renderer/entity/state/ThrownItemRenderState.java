// Stand-in for Minecraft: thrown item render state.
package net.minecraft.client.renderer.entity.state;

public class ThrownItemRenderState extends EntityRenderState {
}
