/*
 * Stand-in for Kotlin's string concatenation helper (kotlin.jvm.internal.Intrinsics.stringPlus)
 * under the renamed name app.text.KeyBuilder.
 */
package app.text;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** first + second, as Intrinsics.stringPlus gives it ("null" for a null part). */
    public static String build(String first, Object second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
