// Stand-in for Minecraft: one statistic, such as blocks of one kind mined.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
