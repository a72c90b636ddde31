/*
 * Stand-in for foundation's text field scroller position under the renamed name
 * app.session.ListLayoutState: the orientation it scrolls in and its initial offset, as its saver
 * restores them.
 */
package app.session;

import app.sync.Orientation;

public final class ListLayoutState {
    public static final Object Companion = new Object();

    public final Orientation orientation;
    public final float initial;

    public ListLayoutState(Orientation orientation, float initial) {
        this.orientation = orientation;
        this.initial = initial;
    }
}
