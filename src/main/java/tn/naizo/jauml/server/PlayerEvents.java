package tn.naizo.jauml.server;

import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tn.naizo.jauml.event.Event;

/** Connexion d'un joueur au monde de jeu, côté serveur. */
public final class PlayerEvents {

    private static final Logger LOGGER = LoggerFactory.getLogger("JaumlEvents");

    /** Joueur connecté. */
    public static final Event<PlayerCallback> JOIN = create("JOIN");

    /** Joueur qui se déconnecte. */
    public static final Event<PlayerCallback> LEAVE = create("LEAVE");

    @FunctionalInterface
    public interface PlayerCallback {
        void on(class_3222 player);
    }

    private static Event<PlayerCallback> create(String name) {
        // Each firing walks the listener collection; a RuntimeException is logged with the event
        // name and listener class, and the loop continues to the next listener. Errors and other
        // non-runtime throwables are not caught.
        return Event.create(listeners -> player -> {
            for (PlayerCallback listener : listeners) {
                try {
                    listener.on(player);
                } catch (RuntimeException e) {
                    // SLF4J treats the trailing exception beyond the two placeholders as the
                    // throwable, so its stack trace is logged.
                    LOGGER.error("PlayerEvents.{} listener {} failed", name,
                            listener.getClass().getName(), e);
                }
            }
        });
    }

    private PlayerEvents() {
    }

    /** Points d’injection appelés depuis la couche d’abstraction. */
    public static final class Hooks {

        private Hooks() {
        }

        /**
         * Fires every JOIN listener synchronously on the calling thread before returning.
         */
        public static void join(class_3222 player) {
            JOIN.invoker().on(player);
        }

        public static void leave(class_3222 player) {
            LEAVE.invoker().on(player);
        }
    }
}
