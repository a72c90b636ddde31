/* Stand-in for Kotlin's string-template concatenation helper under the renamed name common.Texts. */
package common;

public final class Texts {
    private Texts() {}

    public static String join(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }
}
