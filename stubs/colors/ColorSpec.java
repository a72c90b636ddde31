/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester under the renamed name colors.ColorSpec:
 * the name that the episode rows keep their focus requesters by. v1.x_2 is the one object behind
 * it; requester() hands on the real focus requester.
 */
package colors;

import androidx.compose.ui.focus.FocusRequester;

public interface ColorSpec {
    FocusRequester requester();
}
