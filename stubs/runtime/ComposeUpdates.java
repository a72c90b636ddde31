/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * runtime.ComposeUpdates: set and setKeyHash are Updater.set, runSetter Updater.init, changedFlags updateChangedFlags.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdates {
    private ComposeUpdates() {
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.set */
    public static void setKeyHash(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.init: the node block applied on insertion */
    public static void runSetter(Composer composer, Function1 block) {
        c1.k.o(composer, block);
    }

    /** updateChangedFlags */
    public static int changedFlags(int flags) {
        return c1.k.v(flags);
    }
}
