/*
 * Stand-in for material3's internal enum TextFieldType under the obfuscated name app.core.h2_2.
 * material3 keeps that enum internal, so this class holds its two values (Filled, Outlined) in
 * declaration order; the files read its values array by the compiled name $VALUES.
 */
package app.core;

public final class h2_2 {
    public static final h2_2 Filled = new h2_2();
    public static final h2_2 Outlined = new h2_2();
    public static final h2_2[] $VALUES = {Filled, Outlined};

    private h2_2() {
    }

    public static h2_2[] values() {
        return $VALUES.clone();
    }
}
