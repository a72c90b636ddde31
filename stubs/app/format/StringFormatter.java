/*
 * Stand-in for string building that R8 outlined, under the renamed name app.format.StringFormatter:
 * builderOf starts a StringBuilder with three parts.
 */
package app.format;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder builderOf(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
