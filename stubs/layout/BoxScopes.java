/*
 * Stand-in for foundation-layout's BoxScopeInstance under the renamed name layout.BoxScopes:
 * align(modifier, alignment).
 */
package layout;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    private BoxScopes() {
    }

    public static q1.o_2 align(Modifier modifier, Object alignment) {
        return q1.o_2.of(BoxScopeInstance.INSTANCE.align(q1.r_2.real(modifier), measure.MeasurePolicy.alignment(alignment)));
    }
}
