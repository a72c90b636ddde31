/*
 * Stand-in for material-icons' path-starting helper under the renamed name app.icons.KeyBuilder:
 * startPath moves to (x, y) and draws a line to (x2, y2).
 */
package app.icons;

import app.vector.ListIterableAdapter;

public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static ListIterableAdapter startPath(float x, float y, float x2, float y2) {
        return ListIterableAdapter.start(x, y, x2, y2);
    }
}
