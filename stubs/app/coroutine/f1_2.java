/*
 * Stand-in for androidx.compose.runtime.MutableState under the obfuscated name app.coroutine.f1_2.
 */
package app.coroutine;

public interface f1_2<T> extends k3_2<T>, coroutine.StateHolder<T> {
}
