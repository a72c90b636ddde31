/*
 * Stand-in for androidx.compose.ui.focus.FocusRequester under the obfuscated name v1.x_2: holds
 * the real focus requester, which the stand-ins hand on. It is also colors.ColorSpec and app.ui.focus.ColorSpec.
 */
package v1;

import androidx.compose.ui.focus.FocusRequester;

public class x_2 implements app.ui.focus.ColorSpec {
    public final FocusRequester real;

    public x_2(FocusRequester real) {
        this.real = real;
    }

    @Override
    public FocusRequester requester() {
        return real;
    }
}
