/*
 * Listener whose onChanged does nothing by default, so implementers override it only when needed.
 */
package listeners;

import app.theme.ThemeHolder;

public interface ChangeListener {
    default void onChanged(ThemeHolder themeHolder) {
    }
}
