/*
 * Stand-in for androidx.compose.runtime.State under the obfuscated name app.coroutine.k3_2.
 */
package app.coroutine;

public interface k3_2<T> extends androidx.compose.runtime.State<T>, BooleanState {
}
