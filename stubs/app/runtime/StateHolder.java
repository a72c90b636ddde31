/* Stand-in for androidx.compose.runtime.MutableState under the renamed name app.runtime.StateHolder (see app.runtime.State). */
package app.runtime;

public interface StateHolder extends State {
}
