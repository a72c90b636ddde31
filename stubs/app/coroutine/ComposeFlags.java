/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * app.coroutine.ComposeFlags: update is updateChangedFlags.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** updateChangedFlags */
    public static int update(int flags) {
        return c1.k.v(flags);
    }
}
