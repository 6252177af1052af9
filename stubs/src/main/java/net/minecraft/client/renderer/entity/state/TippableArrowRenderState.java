// Stand-in for Minecraft: arrow render state with the tipped flag.
package net.minecraft.client.renderer.entity.state;

public class TippableArrowRenderState extends ArrowRenderState {
	public boolean isTipped;
}
