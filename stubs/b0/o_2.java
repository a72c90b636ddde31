/*
 * Stand-in for foundation-layout's BoxKt under the obfuscated name b0.o_2: d is the (cached) box
 * measure policy, a the empty Box.
 */
package b0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class o_2 {
    private o_2() {
    }

    /** maybeCachedBoxMeasurePolicy */
    public static n2.v0 d(q1.j_2 alignment, boolean propagateMinConstraints) {
        return new n2.v0(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }

    /** Box(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(q1.r_2.real(modifier), runtime.ComposerHandle.realOf(composer), 0);
    }
}
