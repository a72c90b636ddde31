/*
 * Stand-in for the string-concatenation helper that R8 outlined from Kotlin's generated toString
 * code, under the renamed name strings.KeyBuilder.
 */
package strings;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** Appends the four parts in order. */
    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
