/*
 * Stand-in for material3's IconKt under the renamed name app.ui.material.Icon: icon is Icon, as z0.k1_2.b.
 */
package app.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Icon {
    private Icon() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void icon(d2.f_2 icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        z0.k1_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
