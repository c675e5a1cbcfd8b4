/*
 * Publishes server lifecycle and tick events to ServerCallback listeners and tracks the running
 * server. The Hooks methods are the entry points: starting records the server before any STARTING
 * listener runs, stopped clears it only after the STOPPED listeners, and tickStart advances the
 * Scheduler before the TICK_START listeners, so tasks queued before this tick run ahead of them.
 */
package tn.naizo.jauml.server;

import java.util.Optional;

import net.minecraft.server.MinecraftServer;

import tn.naizo.jauml.event.Event;

/** Cycle de vie et ticks du serveur. */
public final class ServerEvents {

    /**
     * Null outside the span from the starting hook to the end of the stopped hook; volatile so
     * other threads see each change.
     */
    private static volatile MinecraftServer current;

    /** Démarrage et arrêt du serveur. */
    public static final Event<ServerCallback> STARTING = create(), STARTED = create(), STOPPING = create(),
            STOPPED = create();

    /** Début et fin de chaque tick. */
    public static final Event<ServerCallback> TICK_START = create(), TICK_END = create();

    @FunctionalInterface
    public interface ServerCallback {
        void on(MinecraftServer server);
    }

    public static Optional<MinecraftServer> currentServer() {
        return Optional.ofNullable(current);
    }

    private static Event<ServerCallback> create() {
        // Each invoker calls the listeners in registration order; an exception from one skips the
        // rest and propagates to the hook's caller.
        return Event.create(listeners -> server -> {
            for (ServerCallback listener : listeners) {
                listener.on(server);
            }
        });
    }

    private ServerEvents() {
    }

    /** Points d’injection appelés depuis la couche d’abstraction. */
    public static final class Hooks {

        private Hooks() {
        }

        public static void starting(MinecraftServer server) {
            current = server;
            STARTING.invoker().on(server);
        }

        public static void started(MinecraftServer server) {
            STARTED.invoker().on(server);
        }

        public static void stopping(MinecraftServer server) {
            STOPPING.invoker().on(server);
        }

        public static void stopped(MinecraftServer server) {
            STOPPED.invoker().on(server);
            current = null;
        }

        public static void tickStart(MinecraftServer server) {
            Scheduler.tick();
            TICK_START.invoker().on(server);
        }

        public static void tickEnd(MinecraftServer server) {
            TICK_END.invoker().on(server);
        }
    }
}
