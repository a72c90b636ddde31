/*
 * Stand-in for code that R8 outlined from Compose's generated layout code, under the renamed name
 * helpers.ComposeHelpers: setModifierAndStartGroup (as s.y0_2 and f4.f_2).
 */
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** sets the modifier and opens a replace group over a list */
    public static Iterator setModifierAndStartGroup(Composer composer, Modifier modifier, Function2 setModifier, int key, Iterable items) {
        return s.y0_2.l(composer, modifier, setModifier, key, items);
    }
}
