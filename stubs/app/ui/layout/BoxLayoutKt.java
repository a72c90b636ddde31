/*
 * Stand-in for foundation-layout's BoxKt under the renamed name app.ui.layout.BoxLayoutKt: Box(modifier),
 * the empty box.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BoxLayoutKt {
    private BoxLayoutKt() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        Policies.emptyBox(modifier, composer);
    }
}
