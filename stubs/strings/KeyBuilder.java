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

    /** prefix, first, separator1, second, separator2 in that order, left open for more. */
    public static StringBuilder compose(String prefix, int first, int second, String separator1, String separator2) {
        return new StringBuilder(prefix).append(first).append(separator1).append(second).append(separator2);
    }

    /** prefix followed by the id. */
    public static String prefixedKey(int id, String prefix) {
        return prefix + id;
    }
}
