/*
 * Gives the whole mod one shared SLF4J logger, named Jauml, in a non-instantiable holder.
 */
package tn.naizo.jauml;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Constantes partagées du mod. */
public final class Constants {

    public static final Logger LOG = LoggerFactory.getLogger("Jauml");

    private Constants() {
    }
}
