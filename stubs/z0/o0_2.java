/*
 * Stand-in for material3's ColorSchemeKt under the obfuscated name z0.o0_2: a is LocalColorScheme,
 * whose consumed value comes back under every renamed colour scheme name (z0.n0_2 chain).
 */
package z0;

import androidx.compose.material3.ColorSchemeKt;
import app.coroutine.l3_2;

public final class o0_2 {
    public static final l3_2 a = new l3_2(ColorSchemeKt.getLocalColorScheme(), n0_2::of);

    private o0_2() {
    }
}
