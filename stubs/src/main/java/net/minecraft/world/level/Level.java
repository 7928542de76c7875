// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.BlockEvent;

public class Level {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;

    public Level(String dimension) {
        this.dimension = ResourceKey.create(null, Identifier.fromNamespaceAndPath("minecraft", dimension));
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /**
     * Makes a new access on each call rather than returning the server's loaded registries.
     */
    public RegistryAccess registryAccess() {
        return new RegistryAccess();
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Block.AIR.defaultBlockState());
    }

    /**
     * Ignores flags, unlike Minecraft, which uses them to pick updates and returns whether the
     * block changed.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
    }

    /**
     * Removes the block only if no BreakEvent listener returns true. Minecraft's destroyBlock
     * posts no such event, which Forge fires when a player breaks a block.
     */
    public void destroyBlock(BlockPos pos, Player player) {
        if (!BlockEvent.BreakEvent.BUS.post(new BlockEvent.BreakEvent(this, pos, getBlockState(pos), player))) {
            blocks.remove(pos);
        }
    }

    /**
     * Only posts the Post tick event, with no block or entity updates, unlike Minecraft.
     */
    public void tick() {
        TickEvent.LevelTickEvent.Post.BUS.post(new TickEvent.LevelTickEvent.Post(this));
    }
}
