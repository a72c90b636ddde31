/*
 * Stand-in for Kotlin's string concatenation helper under the renamed name text.TextUtil: concat
 * joins its parts in order.
 */
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
