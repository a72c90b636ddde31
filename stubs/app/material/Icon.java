/*
 * Stand-in for material3's IconKt under the renamed name app.material.Icon: show, draw are Icon, as z0.k1_2.b.
 */
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Icon {
    private Icon() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void show(d2.f_2 icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        z0.k1_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void draw(d2.f_2 icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        z0.k1_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint), for a real ImageVector. */
    public static void draw(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, Modifier modifier,
            long tint, Composer composer, int changed, int defaults) {
        draw(new d2.f_2(icon), contentDescription, modifier, tint, composer, changed, defaults);
    }
}
