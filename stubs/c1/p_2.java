/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the obfuscated name c1.p_2: its
 * field a is the empty-slot marker (Composer.Empty) as the renamed slot readers give it.
 */
package c1;

public final class p_2 {
    public static final g_2 a = (g_2) app.coroutine.EmptyMarker.INSTANCE;

    private p_2() {
    }
}
