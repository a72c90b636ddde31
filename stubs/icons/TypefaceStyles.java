/*
 * Stand-in for material-icons' Icons.Filled getters that R8 merged under the renamed name
 * icons.TypefaceStyles: animeIcon Animation.
 */
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AnimationKt;

public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    public static graphics.ImageVector animeIcon() {
        return new graphics.ImageVector(AnimationKt.getAnimation(Icons.Filled.INSTANCE));
    }
}
