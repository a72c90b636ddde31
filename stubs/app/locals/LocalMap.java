/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under the renamed name
 * app.locals.LocalMap; k1.s_2, the composer's locals map, implements it.
 */
package app.locals;

public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
