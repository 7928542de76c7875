// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    /**
     * Minecraft keeps these constants in Blocks, not Block.
     */
    public static final Block AIR = new Block();
    public static final Block FARMLAND = new Block();
    public static final CropBlock WHEAT = new CropBlock();
    public static final NetherWartBlock NETHER_WART = new NetherWartBlock();

    public BlockState defaultBlockState() {
        // Builds a new state each call, equal by record value, while Minecraft returns one shared
        // state.
        return new BlockState(this, 0);
    }
}
