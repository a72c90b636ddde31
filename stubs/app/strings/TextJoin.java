/*
 * Stand-in for Kotlin's string concatenation under the renamed name app.strings.TextJoin.join
 * (the same helper as text.StringFormatter.concat): the parts joined in order.
 */
package app.strings;

import text.StringFormatter;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String... parts) {
        return StringFormatter.concat(parts);
    }
}
