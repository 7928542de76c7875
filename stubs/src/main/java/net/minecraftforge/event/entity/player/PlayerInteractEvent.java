// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.Result;
import net.minecraftforge.eventbus.EventBus;

public interface PlayerInteractEvent {
    /**
     * The results come from the caller's array, so setUseBlock and setUseItem write into slots 0
     * and 1 and need an array of at least two.
     */
    record LeftClickBlock(Player getEntity, Level getLevel, BlockPos getPos, Action getAction, Result[] results) {
        public static final EventBus<LeftClickBlock> BUS = new EventBus<>();

        public void setUseBlock(Result result) {
            results[0] = result;
        }

        public void setUseItem(Result result) {
            results[1] = result;
        }

        /**
         * Only START exists here; Forge also defines STOP, ABORT and CLIENT_HOLD.
         */
        public enum Action {
            START
        }
    }
}
