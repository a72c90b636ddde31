/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * app.coroutine.ChangedFlags: updateChangedFlags.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return c1.k.v(flags);
    }
}
