/*
 * Stand-in for foundation-layout's RowScopeInstance under the obfuscated name
 * app.ui.layout.y1_2: a holds the real row scope (the one a real Row or Button hands its content,
 * or RowScopeInstance); b is weight.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class y1_2 implements x1_2 {
    public static final y1_2 a = new y1_2(RowScopeInstance.INSTANCE);
    public final RowScope real;

    private y1_2(RowScope real) {
        this.real = real;
    }

    public static y1_2 of(RowScope scope) {
        return scope == RowScopeInstance.INSTANCE ? a : new y1_2(scope);
    }

    /** weight(modifier, weight): fill is true */
    public q1.o_2 b(Modifier modifier, float weight) {
        return q1.o_2.of(real.weight(q1.r_2.real(modifier), weight, true));
    }
}
