/*
 * Stand-in for Kotlin's Regex.find default-argument bridge under the renamed name
 * text.StringFormatter.findRegex: the first match of the pattern in the text from the start
 * index, or null; and of Kotlin's string concatenation under text.StringFormatter.concat: the
 * parts joined in order.
 */
package text;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static MatchResult findRegex(String pattern, CharSequence text, int startIndex, int mask, Object marker) {
        return new Regex(pattern).find(text, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
