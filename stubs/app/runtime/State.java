/*
 * Stand-ins for androidx.compose.runtime.State and MutableState under the renamed names
 * app.runtime.State and app.runtime.StateHolder (their callers use them without a type argument):
 * c1.f1_2, the wrapper of every real state object, implements both.
 */
package app.runtime;

public interface State {
    Object getValue();
}
