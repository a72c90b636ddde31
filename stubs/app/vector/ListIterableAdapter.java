/*
 * Stand-in for ui-graphics' PathBuilder under the renamed name app.vector.ListIterableAdapter: the
 * most derived link of the d2.g_2 chain, which the path-starting helpers (w0.k.c,
 * app.icons.KeyBuilder.startPath) give out.
 */
package app.vector;

public class ListIterableAdapter extends PathSteps {
    public ListIterableAdapter(int unused) {
        super(unused);
    }

    /** A new path that moves to (x, y) and draws a line to (x2, y2), as the icons start. */
    public static ListIterableAdapter start(float x, float y, float x2, float y2) {
        ListIterableAdapter path = new ListIterableAdapter(0);
        path.q(x, y);
        path.o(x2, y2);
        return path;
    }
}
