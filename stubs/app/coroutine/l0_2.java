/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope under the obfuscated name
 * app.coroutine.l0_2, one link of the scope chain that c1.l0_2 ends.
 */
package app.coroutine;

import androidx.compose.runtime.DisposableEffectScope;

public class l0_2 extends EffectScope {
    public l0_2(DisposableEffectScope real) {
        super(real);
    }
}
