/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the renamed name
 * k1.CompositionContext; k1.s_2, the composer's locals map, implements it.
 */
package k1;

public interface CompositionContext extends androidx.compose.runtime.CompositionLocalMap {
}
