/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name runtime.MutableValueState; c1.f1_2, the
 * wrapper of every real state object, implements it. It is a runtime.ValueState as well.
 */
package runtime;

public interface MutableValueState<T> extends ValueState<T>, androidx.compose.runtime.MutableState<T> {
}
