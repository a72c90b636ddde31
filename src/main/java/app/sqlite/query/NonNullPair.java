/*
 * Holds two strings, left and right, in public final fields.
 */
package app.sqlite.query;

public final class NonNullPair {
    public final String left;
    public final String right;

    public NonNullPair(String left, String right) {
        super();
        this.left = left;
        this.right = right;
    }
}
