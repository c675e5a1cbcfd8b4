/*
 * Answers platform questions: the loader name is always Fabric, while the Minecraft version and
 * the running side are read from Fabric Loader on each call.
 */
package tn.naizo.jauml.platform;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

/** Faits sur la plateforme, lus sur Fabric Loader. */
public final class Platform {

    public record Loader(String displayName) {
    }

    private Platform() {
    }

    public static Loader loader() {
        return new Loader("Fabric");
    }

    public static String minecraftVersion() {
        // Throws NoSuchElementException when no mod with id minecraft is loaded.
        return FabricLoader.getInstance().getModContainer("minecraft").orElseThrow()
                .getMetadata().getVersion().getFriendlyString();
    }

    public static boolean isClient() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }
}
