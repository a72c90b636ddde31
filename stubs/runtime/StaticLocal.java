/*
 * Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal under the renamed name
 * runtime.StaticLocal: a renamed ProvidableCompositionLocal (app.coroutine.l3_2) over a real
 * static local.
 */
package runtime;

import kotlin.jvm.functions.Function1;

public class StaticLocal extends app.coroutine.l3_2 {
    public StaticLocal(androidx.compose.runtime.CompositionLocal<?> real, Function1<Object, Object> wrap) {
        super(real, wrap);
    }
}
