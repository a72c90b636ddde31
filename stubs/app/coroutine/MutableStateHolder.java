/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name app.coroutine.MutableStateHolder; c1.f1_2, the
 * wrapper of every real state object, implements it.
 */
package app.coroutine;

public interface MutableStateHolder<T> extends androidx.compose.runtime.MutableState<T> {
}
