/*
 * Stand-in for foundation-layout's WindowInsetsHolder.Companion under the renamed name
 * app.ui.layout.LayoutHelper: current(composer) is the holder of the window's insets, whose
 * field density is its system bars (WindowInsets.systemBars).
 */
package app.ui.layout;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class LayoutHelper {
    public final WindowInsets density;

    private LayoutHelper(WindowInsets density) {
        this.density = density;
    }

    public static LayoutHelper current(Composer composer) {
        return new LayoutHelper(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, runtime.ComposerHandle.realOf(composer), 0));
    }
}
