/*
 * Stand-in for androidx.compose.runtime.State under the obfuscated name c1.k3_2.
 */
package c1;

public interface k3_2<T> extends app.coroutine.k3_2<T> {
}
