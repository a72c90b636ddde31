/*
 * Stand-in for the value that the library listener listeners.ChangeListener is told of under the
 * renamed name app.theme.ThemeHolder; the listener reads no member of it.
 */
package app.theme;

public class ThemeHolder {
}
