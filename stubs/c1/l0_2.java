/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope under the obfuscated name c1.l0_2:
 * the scope that a renamed DisposableEffect block receives; it holds the real scope.
 */
package c1;

import androidx.compose.runtime.DisposableEffectScope;

public class l0_2 {
    public final DisposableEffectScope real;

    public l0_2(DisposableEffectScope real) {
        this.real = real;
    }
}
