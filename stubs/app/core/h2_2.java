/*
 * Plain stand-in for material3's internal TextFieldType (Filled, Outlined) under the obfuscated
 * name app.core.h2_2, with its values array under the name $VALUES that the renamed code reads.
 */
package app.core;

public final class h2_2 {
    public static final h2_2 FILLED = new h2_2();
    public static final h2_2 OUTLINED = new h2_2();
    public static final h2_2[] $VALUES = {FILLED, OUTLINED};

    private h2_2() {
    }
}
