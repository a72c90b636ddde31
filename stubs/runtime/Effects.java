/*
 * Stand-in for androidx.compose.runtime.EffectsKt under the renamed name runtime.Effects:
 * LaunchedEffect(key) and DisposableEffect(key), whose block gets the scope as c1.l0_2. It extends
 * c1.n0_2, which holds the same effects under their obfuscated names.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects extends c1.n0_2 {
    private Effects() {
    }

    /** LaunchedEffect(key) */
    public static void LaunchedEffect(Composer composer, Object key, Function2 block) {
        c(composer, key, block);
    }

    /** DisposableEffect(key) */
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        b(key, effect, composer);
    }
}
