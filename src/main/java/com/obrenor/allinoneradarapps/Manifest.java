/*
 * Holds the full string name of the C2D_MESSAGE permission.
 */
package com.obrenor.allinoneradarapps;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.obrenor.allinoneradarapps.permission.C2D_MESSAGE";
    }
}
