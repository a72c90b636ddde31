/*
 * Stand-in for foundation's LazyGridItemScope under the renamed name app.grid.ItemScope.
 */
package app.grid

typealias ItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
