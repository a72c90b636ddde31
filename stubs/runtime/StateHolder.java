/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name runtime.StateHolder; c1.f1_2, the
 * wrapper of every real state object, implements it.
 */
package runtime;

public interface StateHolder<T> extends androidx.compose.runtime.MutableState<T> {
}
