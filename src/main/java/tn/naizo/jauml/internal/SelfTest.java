/*
 * When the jauml.selfTest system property is true, registers logging listeners on the server
 * lifecycle, tick and player join events, at most once per loaded class. A run then shows which
 * events fire, whether a current server is visible at STARTED, and on which tick a task queued at
 * that point is executed by the scheduler.
 */
package tn.naizo.jauml.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tn.naizo.jauml.platform.Platform;
import tn.naizo.jauml.server.PlayerEvents;
import tn.naizo.jauml.server.Scheduler;
import tn.naizo.jauml.server.ServerEvents;

/**
 * Self-test activable avec {@code -Djauml.selfTest=true} : journalise les
 * événements serveur, le premier tick, le scheduler et les connexions de
 * joueurs.
 */
public final class SelfTest {

    public static final String PROPERTY = "jauml.selfTest";

    private static final Logger LOGGER = LoggerFactory.getLogger("JaumlSelfTest");
    private static final AtomicBoolean REGISTERED = new AtomicBoolean();

    private SelfTest() {
    }

    /** N'enregistre les écouteurs qu'une seule fois, et seulement si la propriété est active. */
    public static void registerIfEnabled() {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case; because
        // of short-circuiting the flag is set only once the property is on, and a second or
        // concurrent call then returns without adding duplicate listeners.
        if (!Boolean.getBoolean(PROPERTY) || !REGISTERED.compareAndSet(false, true)) return;

        LOGGER.info("JAUML self-test enabled: loader={}, minecraft={}, client={}",
                Platform.loader().displayName(),
                Platform.minecraftVersion(),
                Platform.isClient());

        // Seul le premier TICK_END est journalisé.
        AtomicBoolean firstTick = new AtomicBoolean(true);

        ServerEvents.STARTING.register(s -> LOGGER.info("JAUML self-test: STARTING"));
        ServerEvents.STARTED.register(s -> {
            LOGGER.info("JAUML self-test: STARTED, currentServer present={}",
                    ServerEvents.currentServer().isPresent());
            // Queued from inside STARTED, so the logged tick number shows when the scheduler
            // actually runs its first task relative to server start.
            Scheduler.runNextTick(() -> LOGGER.info("JAUML self-test: scheduler ran at tick {}",
                    Scheduler.currentTick()));
        });
        ServerEvents.TICK_END.register(s -> {
            if (firstTick.compareAndSet(true, false)) {
                LOGGER.info("JAUML self-test: first TICK_END");
            }
        });
        ServerEvents.STOPPING.register(s -> LOGGER.info("JAUML self-test: STOPPING"));
        ServerEvents.STOPPED.register(s -> LOGGER.info("JAUML self-test: STOPPED"));
        PlayerEvents.JOIN.register(p -> LOGGER.info("JAUML self-test: JOIN {}", p.method_5667()));
    }
}
