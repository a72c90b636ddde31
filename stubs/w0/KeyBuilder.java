/*
 * Stand-in for the compiler's string-concatenation helper under the renamed name w0.KeyBuilder:
 * concat joins two strings.
 */
package w0;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
