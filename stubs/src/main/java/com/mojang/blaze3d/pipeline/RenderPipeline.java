// Stand-in for Minecraft (Blaze3D): a render pipeline (nothing is rendered, so it holds nothing).
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
