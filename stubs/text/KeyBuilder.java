/*
 * Stand-in for the compiler's string-concatenation helpers under the renamed name text.KeyBuilder.
 */
package text;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** A builder holding first + a + second + b + third: the start of a data class's toString. */
    public static StringBuilder startWithInts(String first, int a, int b, String second, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** prefix + number + suffix. */
    public static String wrapInt(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** builder + number + last character, as a String. */
    public static String build(StringBuilder builder, int number, char last) {
        return builder.append(number).append(last).toString();
    }

    /** first + second + third. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
