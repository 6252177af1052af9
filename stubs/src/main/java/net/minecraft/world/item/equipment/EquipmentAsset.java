// Stand-in for Minecraft: marker type for equipment asset keys.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
