/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope under the obfuscated name c1.l0_2:
 * the scope that a renamed DisposableEffect block receives; it holds the real scope and ends the
 * chain app.coroutine.EffectScope, app.coroutine.l0_2, so it passes as every name.
 */
package c1;

import androidx.compose.runtime.DisposableEffectScope;

public class l0_2 extends app.coroutine.l0_2 {
    public l0_2(DisposableEffectScope real) {
        super(real);
    }
}
