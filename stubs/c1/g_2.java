/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty (the empty-slot
 * marker) under the obfuscated name c1.g_2. The renamed slot readers (P, nextSlot, cachedValue)
 * give its one instance, c1.p_2.a, where the runtime gives Composer.Empty.
 */
package c1;

public final class g_2 extends app.coroutine.g_2 {
    public g_2() {
    }
}
