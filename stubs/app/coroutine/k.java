/*
 * Stand-in for androidx.compose.runtime's helpers under the obfuscated name app.coroutine.k (the
 * same members as c1.k): r Updater.set, l the key-hash set, o Updater.init, v updateChangedFlags,
 * s snapshotFlow.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class k {
    private k() {
    }

    public static void r(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    public static void l(Composer composer, Object hash, Function2 setter) {
        c1.k.l(composer, hash, setter);
    }

    public static void o(Composer composer, Function1 block) {
        c1.k.o(composer, block);
    }

    public static int v(int flags) {
        return c1.k.v(flags);
    }

    public static Flow s(Function0 block) {
        return c1.k.s(block);
    }

    /** snapshotFlow for a Kotlin caller that holds the block as kotlin.jvm.functions.Function0. */
    public static Flow s(Object block) {
        return c1.k.s((Function0) block);
    }
}
