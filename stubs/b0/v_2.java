/*
 * Stand-in for foundation-layout's ColumnScope under the obfuscated name b0.v_2: holds the real
 * column scope that a Column, Card or dialog hands its content. Its renamed names
 * (app.ui.layout.ColumnScope, app.ui.layout.ColumnScopeInstance) extend it; of gives the most
 * derived one.
 */
package b0;

import androidx.compose.foundation.layout.ColumnScope;

public class v_2 {
    public final ColumnScope real;

    protected v_2(ColumnScope real) {
        this.real = real;
    }

    public static app.ui.layout.ColumnScopeInstance of(ColumnScope scope) {
        return app.ui.layout.ColumnScopeInstance.of(scope);
    }
}
