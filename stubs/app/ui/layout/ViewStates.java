/*
 * Stand-in for foundation-layout's WindowInsetsHolder.Companion.viewMap (the window insets kept per
 * view) under the renamed name app.ui.layout.ViewStates; the real map is private, so this one is read
 * only.
 */
package app.ui.layout;

import java.util.WeakHashMap;

public final class ViewStates {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewStates() {
    }
}
