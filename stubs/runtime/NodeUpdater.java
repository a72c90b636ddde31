/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * runtime.NodeUpdater: set and setHash are Updater.set, runUpdate Updater.init.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.set */
    public static void setHash(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.init: the node block applied on insertion */
    public static void runUpdate(Composer composer, Function1 block) {
        c1.k.o(composer, block);
    }
}
