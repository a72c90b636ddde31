/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester under the renamed name
 * app.ui.focus.ColorSpec, one link of the chain whose object is v1.x_2.
 */
package app.ui.focus;

public interface ColorSpec extends colors.ColorSpec {
}
