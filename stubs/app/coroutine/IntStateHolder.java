/*
 * Stand-in for androidx.compose.runtime.MutableIntState under the renamed name
 * app.coroutine.IntStateHolder; app.coroutine.CacheManager implements it.
 */
package app.coroutine;

public interface IntStateHolder extends androidx.compose.runtime.MutableIntState {
}
