/*
 * Stand-in for ui's StringResources_androidKt and activity-compose's BackHandlerKt, merged under
 * the obfuscated name app.util.t1_2: e0 is stringResource(id), f0 stringResource(id, args),
 * g BackHandler(enabled, onBack) with its default mask.
 */
package app.util;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import runtime.ComposerHandle;

public final class t1_2 {
    private t1_2() {
    }

    public static String e0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, ComposerHandle.realOf(composer), 0);
    }

    public static String f0(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, ComposerHandle.realOf(composer), 0);
    }

    public static void g(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, onBack, ComposerHandle.realOf(composer), 0, 0);
    }
}
