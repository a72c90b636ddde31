/*
 * Stand-in for androidx.compose.ui.ComposedModifierKt under the obfuscated name q1.a_2: c is
 * materializeModifier.
 */
package q1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    /** materializeModifier */
    public static o_2 c(Composer composer, Modifier modifier) {
        return o_2.of(ComposedModifierKt.materializeModifier(composer, r_2.real(modifier)));
    }
}
