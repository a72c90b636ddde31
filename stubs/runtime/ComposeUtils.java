/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * runtime.ComposeUtils: set and setCompoundHash are Updater.set, initialize Updater.init, updateChangedFlags, derivedState derivedStateOf.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.set */
    public static void setCompoundHash(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.init: the node block applied on insertion */
    public static void initialize(Composer composer, Function1 block) {
        c1.k.o(composer, block);
    }

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return c1.k.v(flags);
    }

    /** derivedStateOf */
    public static c1.f1_2<Object> derivedState(Function0 calculation) {
        return c1.f1_2.of(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation));
    }
}
