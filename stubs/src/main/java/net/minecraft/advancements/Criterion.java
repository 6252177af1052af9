// Stand-in for Minecraft: an advancement criterion; the stand-in writes no advancements, so it carries nothing.
package net.minecraft.advancements;

public class Criterion<T> {
}
