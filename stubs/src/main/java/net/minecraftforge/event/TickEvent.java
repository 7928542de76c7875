// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.EventBus;

public interface TickEvent {
    interface LevelTickEvent {
        /**
         * Holds only the level, unlike Forge's event, which also carries the logical side.
         */
        record Post(Level level) {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
