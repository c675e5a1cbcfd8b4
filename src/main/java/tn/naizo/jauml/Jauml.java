package tn.naizo.jauml;

import net.fabricmc.api.ModInitializer;

import tn.naizo.jauml.api.JaumlInitializer;
import tn.naizo.jauml.platform.FabricEventBridge;

/**
 * Point d'entrée Fabric. Délègue à {@link JaumlInitializer}.
 */
public class Jauml implements ModInitializer {

    @Override
    public void onInitialize() {
        // Core commun d'abord, puis la couche d'abstraction Fabric.
        JaumlInitializer.initialize();
        // Without Fabric API this only logs a warning and startup continues.
        FabricEventBridge.registerIfAvailable();
    }
}
