/*
 * Stand-in for Compose's Placeable.PlacementScope under the renamed name app.layout.RenderScope,
 * the root of the chain that app.measure.RenderScope continues.
 */
package app.layout

import androidx.compose.ui.layout.Placeable

open class RenderScope(@JvmField val real: Placeable.PlacementScope)
