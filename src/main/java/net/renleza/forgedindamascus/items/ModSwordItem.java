/*
 * Plain Item subclass that passes its properties to Item and adds no behavior.
 */
package net.renleza.forgedindamascus.items;

import net.minecraft.world.item.Item;

public class ModSwordItem extends Item {
    public ModSwordItem(Item.Properties properties) {
        super(properties);
    }
}
