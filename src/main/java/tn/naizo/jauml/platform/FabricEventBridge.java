package tn.naizo.jauml.platform;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;

import tn.naizo.jauml.Constants;
import tn.naizo.jauml.server.PlayerEvents;
import tn.naizo.jauml.server.ServerEvents;

/**
 * Relaie les événements Fabric vers {@link ServerEvents} et
 * {@link PlayerEvents}. Les classes de Fabric API ne sont touchées que dans
 * {@link Listeners}, chargée une fois Fabric API vérifié présent.
 */
public final class FabricEventBridge {

    private FabricEventBridge() {
    }

    /**
     * Enregistre les callbacks si Fabric API est chargé — {@code SERVER_STARTING}
     * et consorts sont des classes du mod, donc sans lui un avertissement et
     * rien de plus.
     */
    public static void registerIfAvailable() {
        FabricLoader loader = FabricLoader.getInstance();
        // Both modules are required. If either one is absent, none of the callbacks are
        // registered, including the ones the other module would serve.
        if (!loader.isModLoaded("fabric-lifecycle-events-v1")
                || !loader.isModLoaded("fabric-networking-api-v1")) {
            Constants.LOG.warn("Fabric API is not installed: JAUML server events and the "
                    + "scheduler are inactive.");
            return;
        }
        Listeners.register();
    }

    /**
     * Kept in its own nested class so Fabric API types resolve only when register() runs, after
     * the presence check. Resolving them without Fabric API would throw NoClassDefFoundError.
     */
    private static final class Listeners {
        static void register() {
            ServerLifecycleEvents.SERVER_STARTING.register(ServerEvents.Hooks::starting);
            ServerLifecycleEvents.SERVER_STARTED.register(ServerEvents.Hooks::started);
            ServerLifecycleEvents.SERVER_STOPPING.register(ServerEvents.Hooks::stopping);
            ServerLifecycleEvents.SERVER_STOPPED.register(ServerEvents.Hooks::stopped);

            ServerTickEvents.START_SERVER_TICK.register(ServerEvents.Hooks::tickStart);
            ServerTickEvents.END_SERVER_TICK.register(ServerEvents.Hooks::tickEnd);

            // Only the value taken from the handler reaches the hooks. The sender and server
            // arguments are dropped.
            ServerPlayConnectionEvents.JOIN.register(
                    (handler, sender, server) -> PlayerEvents.Hooks.join(handler.method_32311()));
            ServerPlayConnectionEvents.DISCONNECT.register(
                    (handler, server) -> PlayerEvents.Hooks.leave(handler.method_32311()));
        }
    }
}
