// Minecraft stand-in.
package net.minecraft.core;

/**
 * Minecraft's BlockPos has getX(), getY() and getZ(), not these x(), y() and z() record accessors.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos immutable() {
        return this;
    }

    public BlockPos below() {
        return new BlockPos(x, y - 1, z);
    }
}
