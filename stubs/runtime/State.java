/*
 * Stand-in for androidx.compose.runtime.State under the renamed name runtime.State; c1.f1_2, the
 * wrapper of every real state object, implements it.
 */
package runtime;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
