/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under the obfuscated name
 * app.coroutine.p_2: a is the empty-slot marker as the renamed slot readers give it.
 */
package app.coroutine;

public final class p_2 {
    public static final c1.g_2 a = c1.p_2.a;

    private p_2() {
    }
}
