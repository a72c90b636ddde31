/*
 * Stand-in for androidx.compose.runtime.IntState under the renamed name
 * app.coroutine.ArrangementSpec, which Kotlin callers read through getIntValue();
 * app.coroutine.CacheManager, the wrapper of every real int state, implements it.
 */
package app.coroutine;

public interface ArrangementSpec {
    int getIntValue();
}
