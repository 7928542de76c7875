// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.EventBus;

public interface BlockEvent {
    /**
     * Has no experience value, unlike Forge's BreakEvent, and is cancelled by a listener returning
     * true on the bus.
     */
    record BreakEvent(Level getLevel, BlockPos getPos, BlockState getState, Player getPlayer) {
        public static final EventBus<BreakEvent> BUS = new EventBus<>();
    }
}
