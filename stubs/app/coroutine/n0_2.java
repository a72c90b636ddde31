/*
 * Stand-in for androidx.compose.runtime.EffectsKt under the obfuscated name app.coroutine.n0_2
 * (the same members as c1.n0_2).
 */
package app.coroutine;

public final class n0_2 extends c1.n0_2 {
    private n0_2() {
    }
}
