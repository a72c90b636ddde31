/*
 * Stand-in for code that R8 outlined from compiled Compose under the renamed name
 * app.text.StringFormatter (the same outline as f4.f_2.w): rememberSpec remembers a new
 * FocusRequester, stored in the composer's current slot.
 */
package app.text;

import androidx.compose.runtime.Composer;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static v1.x_2 rememberSpec(Composer composer) {
        return f4.f_2.w(composer);
    }
}
