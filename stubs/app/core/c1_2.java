/*
 * Stand-in for material3's internal enum InputPhase under the obfuscated name app.core.c1_2.
 * material3 keeps that enum internal, so this enum holds its three values itself.
 */
package app.core;

public enum c1_2 {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
