// Stand-in for Minecraft's dedicated server under Fabric; main([--no-fabric-api] player...) is the start.
package net.minecraft.server;

import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.*;
import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.*;
import static net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents.*;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import tn.naizo.jauml.Jauml;

public class MinecraftServer {
    /**
     * Unlike Minecraft's real main, one call declares the mods, initializes the mod, gives each
     * named player one tick with a join and a leave, then stops.
     */
    public static void main(String[] args) {
        List<String> players = new ArrayList<>(List.of(args));
        FabricLoader.declare(players.remove("--no-fabric-api") ? Map.of("minecraft", "1.20.1")
                : Map.of("minecraft", "1.20.1", "fabric-lifecycle-events-v1", "0.92.2", "fabric-networking-api-v1", "0.92.2"));
        new Jauml().onInitialize();
        MinecraftServer server = new MinecraftServer();
        fire(server, SERVER_STARTING, SERVER_STARTED);
        for (String name : players) {
            class_3244 handler = new class_3244(new class_3222(UUID.nameUUIDFromBytes(name.getBytes())));
            fire(server, START_SERVER_TICK);
            JOIN.forEach(l -> l.onPlayReady(handler, null, server));
            fire(server, END_SERVER_TICK);
            DISCONNECT.forEach(l -> l.onPlayDisconnect(handler, server));
        }
        fire(server, SERVER_STOPPING, SERVER_STOPPED);
    }

    @SafeVarargs
    private static void fire(MinecraftServer server, List<Consumer<MinecraftServer>>... events) {
        for (var event : events) event.forEach(l -> l.accept(server));
    }
}
