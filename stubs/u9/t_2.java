/*
 * Stand-in for runtime's SnapshotStateKt collectAsState, merged with other code under the
 * obfuscated name u9.t_2: q is StateFlow.collectAsState(), o Flow.collectAsState(initial); the
 * state comes back under its renamed type. c packs a span count into GridItemSpan's value. S and U
 * are WorkManager's type converters (a work state as its int, work data as its bytes).
 */
package u9;

import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class t_2 {
    private t_2() {
    }

    public static int S(androidx.work.WorkInfo.State state) {
        return androidx.work.impl.model.WorkTypeConverters.stateToInt(state);
    }

    public static byte[] U(t9.i_2 data) {
        return androidx.work.Data.toByteArrayInternal(data.real);
    }

    public static long c(int span) {
        return span;
    }

    public static c1.f1_2<Object> q(StateFlow flow, Composer composer) {
        return c1.k.f(flow, composer);
    }

    public static c1.f1_2<Object> o(Flow flow, Object initial, Composer composer) {
        return c1.k.e(flow, initial, null, composer, 0, 2);
    }
}
