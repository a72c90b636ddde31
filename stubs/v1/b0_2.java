/*
 * Stand-in for androidx.compose.ui.focus.FocusState under the obfuscated name v1.b0_2: a() is
 * isFocused.
 */
package v1;

import androidx.compose.ui.focus.FocusState;

public interface b0_2 extends FocusState {
    default boolean a() {
        return isFocused();
    }
}
