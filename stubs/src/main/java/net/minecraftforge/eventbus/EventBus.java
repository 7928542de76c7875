// Forge stand-in.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Predicate;

// A listener that returns true cancels the event.
public final class EventBus<E> extends ArrayList<Predicate<E>> {
    public void addListener(Consumer<E> listener) {
        add(event -> {
            listener.accept(event);
            return false;
        });
    }

    public void addListener(Predicate<E> listener) {
        add(listener);
    }

    /**
     * Runs listeners in the order they were added and stops at the first that returns true, which
     * gives a result of true. Forge also orders listeners by priority.
     */
    public boolean post(E event) {
        return stream().anyMatch(listener -> listener.test(event));
    }
}
