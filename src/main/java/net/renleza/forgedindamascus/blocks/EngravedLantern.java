package net.renleza.forgedindamascus.blocks;

import net.minecraft.world.level.block.Block;

/**
 * A decorative lantern; its light level is set in ModBlocks.
 */
public class EngravedLantern extends Block {
    /**
     * Adds nothing to Block; every behaviour comes from the Properties passed in.
     */
    public EngravedLantern(Properties properties) {
        super(properties);
    }
}
