/*
 * Stand-in for ui's PainterResources_androidKt (painterResource), which R8 merged with other code
 * into android.support.v4.media.session.b_2: S is painterResource(id), the painter under its
 * renamed type.
 */
package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    public static c2.b_2 S(int id, Composer composer, int changed) {
        return new c2.b_2(PainterResources_androidKt.painterResource(id, runtime.ComposerHandle.realOf(composer), 0));
    }
}
