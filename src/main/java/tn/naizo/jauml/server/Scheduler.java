package tn.naizo.jauml.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Tâches du prochain tick serveur ; une tâche ajoutée pendant un tick attend le suivant. */
public final class Scheduler {

    private static final Queue<Runnable> TASKS = new ConcurrentLinkedQueue<>();
    private static volatile long ticks;

    private Scheduler() {
    }

    public static void runNextTick(Runnable task) {
        TASKS.add(task);
    }

    public static long currentTick() {
        return ticks;
    }

    static void tick() {
        // Counted before tasks run, so tasks queued before the first tick see 1.
        ticks++;
        // Size is read once: tasks queued while these run wait a tick, and if one throws, the rest
        // stay queued.
        for (int n = TASKS.size(); n > 0; n--) {
            TASKS.poll().run();
        }
    }
}
