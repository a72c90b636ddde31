/*
 * Builds int tables at class initialisation, indexed by enum ordinal, that map to 1-based case
 * numbers, each sized from its enum's values() length. Every write sits in its own try that
 * swallows NoSuchFieldError, so a slot whose write fails stays 0.
 */
package app.core;

import app.core.c1_2;
import app.core.h2_2;

// Ordinal lookup tables for when-expressions over the enums.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$a1$h2_2;

    static {
        int[] typeMap = new int[h2_2.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            h2_2[] types = h2_2.$VALUES;
            typeMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        int[] stateMap = new int[c1_2.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            c1_2 focused = c1_2.Focused;
            stateMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            c1_2 focused = c1_2.Focused;
            stateMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Only the table sized from c1_2 is published.
        $SwitchMap$a1$h2_2 = stateMap;
    }
}
