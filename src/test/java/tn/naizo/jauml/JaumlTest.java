/*
 * Runs the server stub twice, first without Fabric API, and expects one list holding only the
 * second run's values: the task queued at STARTED sees tick 1, TICK_START sees a current server,
 * Alice's UUID is recorded on join despite the earlier throwing listener and again on leave, and
 * no server remains after stop.
 */
package tn.naizo.jauml;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

import tn.naizo.jauml.server.PlayerEvents;
import tn.naizo.jauml.server.Scheduler;
import tn.naizo.jauml.server.ServerEvents;

public class JaumlTest {

    @Test
    public void relaysFabricEventsOnlyWithFabricApi() {
        List<Object> seen = new ArrayList<>();
        ServerEvents.STARTED.register(s -> Scheduler.runNextTick(() -> seen.add(Scheduler.currentTick())));
        ServerEvents.TICK_START.register(s -> seen.add(ServerEvents.currentServer().isPresent()));
        PlayerEvents.JOIN.register(p -> { throw new IllegalStateException(); });
        PlayerEvents.JOIN.register(p -> seen.add(p.method_5667()));
        PlayerEvents.LEAVE.register(p -> seen.add(p.method_5667()));

        MinecraftServer.main(new String[] {"--no-fabric-api", "Alice"});
        MinecraftServer.main(new String[] {"Alice"});
        seen.add(ServerEvents.currentServer());
        UUID alice = UUID.nameUUIDFromBytes("Alice".getBytes());
        assertEquals(List.of(1L, true, alice, alice, Optional.empty()), seen);
    }
}
