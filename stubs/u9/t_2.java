/*
 * Stand-in for runtime's SnapshotStateKt collectAsState, merged with other code under the
 * obfuscated name u9.t_2: q is StateFlow.collectAsState(), o Flow.collectAsState(initial); the
 * state comes back under its renamed type; f is material3's Text with its modifier and colour (0 the
 * default). c packs a span count into GridItemSpan's value. S and U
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

    /** Text(text, modifier, color) */
    public static void f(String text, androidx.compose.ui.Modifier modifier, Object style, long color, Composer composer,
            int changed, int defaults) {
        z0.z5_2.b(text, modifier, color, 0L, null, 0L, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, changed, 0,
                195920 | (color == 0L ? 4 : 0) | (modifier == null ? 2 : 0));
    }
}
