/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name coroutine.StateHolder.
 */
package coroutine;

public interface StateHolder<T> extends androidx.compose.runtime.MutableState<T> {
}
