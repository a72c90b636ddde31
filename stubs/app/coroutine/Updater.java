/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * app.coroutine.Updater: set and setInt are Updater.set, update Updater.init, updateChangedFlags.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.set */
    public static void setInt(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.init: the node block applied on insertion */
    public static void update(Composer composer, Function1 block) {
        c1.k.o(composer, block);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return c1.k.v(flags);
    }
}
