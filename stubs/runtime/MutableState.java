/*
 * Stand-in for androidx.compose.runtime.MutableState under the renamed name runtime.MutableState;
 * c1.f1_2, the wrapper of every real state object, implements it.
 */
package runtime;

public interface MutableState<T> extends State<T>, androidx.compose.runtime.MutableState<T> {
}
