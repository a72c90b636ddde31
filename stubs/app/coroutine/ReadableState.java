/*
 * Stand-in for androidx.compose.runtime.State under the renamed name app.coroutine.ReadableState; c1.f1_2, the
 * wrapper of every real state object, implements it.
 */
package app.coroutine;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> {
}
