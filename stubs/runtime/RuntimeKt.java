/*
 * Stand-in for androidx.compose.runtime's Updater and ComposerKt helpers under the renamed name
 * runtime.RuntimeKt: set and setCompositeKeyHash are Updater.set, applyNodeCheck Updater.init, mutableStateOf, collectAsState, collectFlowAsState.
 */
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RuntimeKt {
    private RuntimeKt() {
    }

    /** Updater.set */
    public static void set(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.set */
    public static void setCompositeKeyHash(Composer composer, Object value, Function2 setter) {
        c1.k.r(composer, value, setter);
    }

    /** Updater.init: the node block applied on insertion */
    public static void applyNodeCheck(Composer composer, Function1 block) {
        c1.k.o(composer, block);
    }

    /** mutableStateOf */
    public static c1.f1_2<Object> mutableStateOf(Object value) {
        return c1.k.m(value);
    }

    /** StateFlow.collectAsState */
    public static c1.f1_2<Object> collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return c1.k.f(flow, composer);
    }

    /** Flow.collectAsState(initial, context) with its default mask */
    public static c1.f1_2<Object> collectFlowAsState(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return c1.k.e(flow, initial, context, composer, changed, defaults);
    }
}
