/*
 * Stand-in for androidx.compose.runtime.State under the renamed name app.coroutine.BooleanState.
 */
package app.coroutine;

public interface BooleanState<T> extends k3_2<T> {
}
