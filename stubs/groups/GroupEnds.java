/*
 * Stand-in for code that R8 outlined from Compose's generated layout code, under the renamed name
 * groups.GroupEnds: closeGroups and endGroups close three groups in a row (as s.y0_2 and f4.f_2).
 */
package groups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GroupEnds {
    private GroupEnds() {
    }

    /** closes three groups in a row */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third) {
        f4.f_2.y(composer, first, second, third);
    }

    /** closes three groups in a row */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        f4.f_2.y(composer, first, second, third);
    }
}
