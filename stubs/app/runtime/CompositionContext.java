/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the renamed name
 * app.runtime.CompositionContext; k1.s_2, the composer's locals map, implements it.
 */
package app.runtime;

public interface CompositionContext extends androidx.compose.runtime.CompositionLocalMap {
}
