// Stand-in for Minecraft: an advancement criterion; no advancements are written, so it carries nothing.
package net.minecraft.advancements;

public class Criterion<T> {
}
