/*
 * Stand-in for code that R8 outlined from Compose's generated layout code, under the renamed name
 * app.shared.ComposeHelpers: spacerAndString places a Spacer and reads a string resource, groupString reads one inside a replace group (as s.y0_2 and f4.f_2).
 */
package app.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** places a vertical Spacer and reads a string resource */
    public static String spacerAndString(Modifier modifier, float height, Composer composer, int id, Composer composer2) {
        return s.y0_2.j(modifier, height, composer, id, composer2);
    }

    /** reads a string resource inside its own replace group */
    public static String groupString(Composer composer, int key, int id, Composer composer2, boolean node) {
        return s.y0_2.i(composer, key, id, composer2, node);
    }
}
