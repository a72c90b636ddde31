/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope under the renamed name
 * app.coroutine.EffectScope, the root of the scope chain (app.coroutine.l0_2, c1.l0_2): it holds
 * the real scope that a DisposableEffect block receives.
 */
package app.coroutine;

import androidx.compose.runtime.DisposableEffectScope;

public class EffectScope {
    public final DisposableEffectScope real;

    public EffectScope(DisposableEffectScope real) {
        this.real = real;
    }
}
