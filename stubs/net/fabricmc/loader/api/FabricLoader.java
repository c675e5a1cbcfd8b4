// Stand-in for Fabric Loader: the mods, id to version, that the stand-in server declares.
package net.fabricmc.loader.api;

import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static Map<String, String> mods = Map.of();

    public interface ModContainer { Metadata getMetadata(); }
    public interface Metadata { Version getVersion(); }
    public interface Version { String getFriendlyString(); }

    public static FabricLoader getInstance() { return new FabricLoader(); }
    public static void declare(Map<String, String> mods) { FabricLoader.mods = mods; }
    public boolean isModLoaded(String id) { return mods.containsKey(id); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)).map(v -> () -> () -> () -> v); }
    /**
     * Always SERVER here; Fabric Loader reports whichever side is actually running.
     */
    public EnvType getEnvironmentType() { return EnvType.SERVER; }
}
