/*
 * Stand-in for Kotlin's error() helper as the code's minifier merged it, under its renamed name:
 * throws IllegalStateException with the three parts joined as prefix + first + second.
 */
package app.diagnostics;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String first, String second, String prefix) {
        throw new IllegalStateException(prefix + first + second);
    }
}
