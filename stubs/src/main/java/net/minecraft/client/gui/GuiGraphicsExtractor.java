// Stand-in for Minecraft: the 26.1 GUI draw collector; records each blit, sprite and item call instead of drawing.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	public record DrawCall(String method, Identifier texture, int x, int y, float u, float v, int width, int height) {
	}

	private final List<DrawCall> calls = new ArrayList<>();

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
			int textureWidth, int textureHeight) {
		// Minecraft's GUI blit uses textureWidth and textureHeight to scale the UVs; this stub
		// ignores them and the pipeline.
		calls.add(new DrawCall("blit", texture, x, y, u, v, width, height));
	}

	public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
		calls.add(new DrawCall("blitSprite", sprite, x, y, 0, 0, width, height));
	}

	public void item(ItemStack stack, int x, int y) { calls.add(new DrawCall("item", null, x, y, 0, 0, 16, 16)); }

	public List<DrawCall> drawCalls() { return calls; }

	public List<DrawCall> drawCalls(Identifier texture) { return calls.stream().filter(c -> texture.equals(c.texture())).toList(); }
}
