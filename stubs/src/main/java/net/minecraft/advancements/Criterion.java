// Stand-in for Minecraft: an advancement criterion; here only what a recipe's "has item" unlock names.
package net.minecraft.advancements;

public record Criterion<T>(String trigger, String describes) {
}
