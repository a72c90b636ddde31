/*
 * Stand-in for androidx.compose.runtime.IntState under the renamed name
 * app.coroutine.IntValueState; app.coroutine.CacheManager implements it.
 */
package app.coroutine;

public interface IntValueState extends androidx.compose.runtime.IntState {
}
