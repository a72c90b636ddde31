/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name
 * app.coroutine.StateHolder.
 */
package app.coroutine;

public interface StateHolder<T> extends f1_2<T>, ValueState<T> {
}
