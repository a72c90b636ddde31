/*
 * Stand-in for androidx.compose.runtime.EffectsKt under the obfuscated name c1.n0_2: c is
 * LaunchedEffect(key), e LaunchedEffect(key1, key2), b DisposableEffect(key), g SideEffect.
 */
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class n0_2 {
    protected n0_2() {
    }

    /** LaunchedEffect(key) */
    public static void c(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, runtime.ComposerHandle.realOf(composer), 0);
    }

    /** LaunchedEffect(key1, key2) */
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, runtime.ComposerHandle.realOf(composer), 0);
    }

    /** DisposableEffect(key): the block gets the scope under its renamed type. */
    public static void b(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key,
                scope -> (DisposableEffectResult) effect.invoke(new l0_2(scope)),
                runtime.ComposerHandle.realOf(composer), 0);
    }

    /** SideEffect */
    public static void g(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, runtime.ComposerHandle.realOf(composer), 0);
    }
}
