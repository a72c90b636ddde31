/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name app.coroutine.FlagState; c1.f1_2, the
 * wrapper of every real state object, implements it.
 */
package app.coroutine;

public interface FlagState<T> extends androidx.compose.runtime.MutableState<T> {
}
