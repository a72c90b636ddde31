/*
 * Stand-in for androidx.compose.runtime.DisposableEffectResult under the obfuscated name c1.k0_2.
 */
package c1;

public interface k0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
