// Forge stand-in.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class EventBus<E> extends ArrayList<Consumer<E>> {
    public void addListener(Consumer<E> listener) {
        add(listener);
    }

    public void post(E event) {
        forEach(listener -> listener.accept(event));
    }
}
