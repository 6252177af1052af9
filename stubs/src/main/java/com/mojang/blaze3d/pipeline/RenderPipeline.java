// Stand-in for Minecraft (Blaze3D): a render pipeline, known only by its id.
package com.mojang.blaze3d.pipeline;

import net.minecraft.resources.Identifier;

public class RenderPipeline {
	private final Identifier location;

	public RenderPipeline(Identifier location) { this.location = location; }

	public Identifier getLocation() { return location; }
}
