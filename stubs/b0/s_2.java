/*
 * Stand-in for foundation-layout's BoxScopeInstance under the obfuscated name b0.s_2: e is
 * align(modifier, alignment).
 */
package b0;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class s_2 {
    private s_2() {
    }

    public static q1.o_2 e(Modifier modifier, q1.j_2 alignment) {
        return q1.o_2.of(BoxScopeInstance.INSTANCE.align(q1.r_2.real(modifier), alignment.real));
    }
}
