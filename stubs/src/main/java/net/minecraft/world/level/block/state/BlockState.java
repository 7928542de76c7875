// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, int age) {
    /**
     * Ignores the property and always returns age, unlike Minecraft.
     */
    public int getValue(String property) {
        return age;
    }

    public boolean isAir() {
        return getBlock == Block.AIR;
    }

    /**
     * Any non-air block below counts, unlike Minecraft, where each block sets its own support
     * rule.
     */
    public boolean canSurvive(Level level, BlockPos pos) {
        return !level.getBlockState(pos.below()).isAir();
    }
}
