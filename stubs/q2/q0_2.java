/*
 * Stand-in for ui's AndroidCompositionLocals_androidKt under the obfuscated name q2.q0_2: b is
 * LocalContext.
 */
package q2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class q0_2 {
    public static final app.coroutine.l3_2 b = new app.coroutine.l3_2(AndroidCompositionLocals_androidKt.getLocalContext(), null);

    private q0_2() {
    }
}
