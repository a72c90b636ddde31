/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the renamed name
 * composable.CompositionContext; k1.s_2, the composer's locals map, implements it.
 */
package composable;

public interface CompositionContext extends androidx.compose.runtime.CompositionLocalMap {
}
