/*
 * Stand-in for foundation's LazyGridState under the renamed name layout.LayoutStateHolder: the
 * games grid's state, whose layout reads androidx.lifecycle.j0_2's case 28 turns into a snapshot flow.
 */
package layout

typealias LayoutStateHolder = androidx.compose.foundation.lazy.grid.LazyGridState
