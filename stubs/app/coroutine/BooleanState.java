/*
 * Stand-in for androidx.compose.runtime.State under the renamed name app.coroutine.BooleanState
 * (its callers use it without a type argument): c1.f1_2, the wrapper of every real state object,
 * implements it.
 */
package app.coroutine;

public interface BooleanState {
    Object getValue();
}
