package tn.naizo.jauml.api;

import tn.naizo.jauml.internal.SelfTest;

/** Démarrage du core commun, indépendant du chargeur. */
public final class JaumlInitializer {

    private JaumlInitializer() {
    }

    public static void initialize() {
        SelfTest.registerIfEnabled();
    }
}
