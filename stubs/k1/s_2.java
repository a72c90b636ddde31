/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (the composer's current
 * composition-local map) under the obfuscated name k1.s_2. It implements the real
 * CompositionLocalMap by handing on to the map it wraps.
 */
package k1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class s_2 implements CompositionLocalMap, app.locals.LocalMap, app.runtime.CompositionContext,
        composable.CompositionContext, composition.CompositionLocalMap, composition.LocalMap, composition.LocalValues,
        k1.CompositionContext {
    public final CompositionLocalMap real;

    private s_2(CompositionLocalMap real) {
        this.real = real;
    }

    public static s_2 of(CompositionLocalMap map) {
        return map instanceof s_2 ? (s_2) map : new s_2(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
