/*
 * Stand-in for the compiler's string-concatenation helper under the renamed name
 * app.keys.KeyBuilder: concat joins a prefix and a value.
 */
package app.keys;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
