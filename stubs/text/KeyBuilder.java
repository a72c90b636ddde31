/*
 * Stand-in for the compiler's string-concatenation helpers under the renamed name text.KeyBuilder.
 */
package text;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    /** builder + number + last character, as a String. */
    public static String build(StringBuilder builder, int number, char last) {
        return builder.append(number).append(last).toString();
    }
}
