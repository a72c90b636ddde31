/*
 * Stand-in for the runtime's helpers merged under the obfuscated name c1.k: Updater.set (r),
 * the composite-key-hash set (l), Updater.init (o), updateChangedFlags (v), mutableStateOf (m),
 * snapshotFlow (s), collectAsState (e, f) and rememberUpdatedState (q).
 */
package c1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class k {
    private k() {
    }

    /** The real object behind a renamed stand-in value (modifier, policy, locals), or the value. */
    public static Object real(Object value) {
        if (value instanceof q1.r_2) return ((q1.r_2) value).real();
        if (value instanceof k1.s_2) return ((k1.s_2) value).real;
        if (value instanceof n2.v0) return ((n2.v0) value).real();
        return value;
    }

    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void r(Composer composer, Object value, Function2 setter) {
        Object v = real(value);
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, setter);
        }
    }

    /** Updater.set of the composite key hash */
    public static void l(Composer composer, Object hash, Function2 setter) {
        r(composer, hash, setter);
    }

    /** Updater.init: runs the block on the node when it is inserted. */
    public static void o(Composer composer, Function1 block) {
        if (composer.getInserting()) composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    /** updateChangedFlags */
    public static int v(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf */
    public static f1_2<Object> m(Object value) {
        return f1_2.of(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** snapshotFlow */
    public static Flow s(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** collectAsState of a Flow with an initial value */
    public static f1_2<Object> e(Flow flow, Object initial, CoroutineContext context, Composer composer, int changed,
            int defaults) {
        return f1_2.of(SnapshotStateKt.collectAsState(flow, initial, context, composer, 0, defaults & 2));
    }

    /** collectAsState of a StateFlow */
    public static f1_2<Object> f(StateFlow flow, Composer composer) {
        return f1_2.of(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** rememberUpdatedState */
    public static f1_2<Object> q(Object value, Composer composer) {
        return f1_2.of(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
