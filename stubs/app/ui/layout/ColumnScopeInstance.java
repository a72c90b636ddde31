/*
 * Stand-in for foundation-layout's ColumnScopeInstance under the renamed name
 * app.ui.layout.ColumnScopeInstance: the most derived link of the b0.v_2 chain; INSTANCE holds the
 * real ColumnScopeInstance.
 */
package app.ui.layout;

public final class ColumnScopeInstance extends ColumnScope {
    public static final ColumnScopeInstance INSTANCE =
            new ColumnScopeInstance(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);

    private ColumnScopeInstance(androidx.compose.foundation.layout.ColumnScope real) {
        super(real);
    }

    public static ColumnScopeInstance of(androidx.compose.foundation.layout.ColumnScope scope) {
        return scope == androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE ? INSTANCE : new ColumnScopeInstance(scope);
    }
}
