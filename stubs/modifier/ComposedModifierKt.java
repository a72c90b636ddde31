/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt under the renamed name modifier.ComposedModifierKt:
 * materialize is materializeModifier (as q1.a_2.c).
 */
package modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static q1.o_2 materialize(Composer composer, Modifier modifier) {
        return q1.a_2.c(composer, modifier);
    }
}
