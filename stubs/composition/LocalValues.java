/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the renamed name
 * composition.LocalValues; k1.s_2, the composer's locals map, implements it.
 */
package composition;

public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
