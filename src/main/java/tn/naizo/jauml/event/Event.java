/*
 * Pairs an ordered list of listeners with one invoker object that callers use to reach all of
 * them.
 */
package tn.naizo.jauml.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/** Événement : ses écouteurs, dans l'ordre, et leur invocateur. */
public final class Event<T> {

    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    private Event(Function<List<T>, T> factory) {
        // The factory receives the live list, not a copy, so listeners registered after creation
        // are still reached by the invoker.
        invoker = factory.apply(listeners);
    }

    public static <T> Event<T> create(Function<List<T>, T> factory) {
        return new Event<>(factory);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
