/*
 * Stand-in for Compose's Placeable.PlacementScope under the obfuscated name n2.i1_2.
 */
package n2

import androidx.compose.ui.layout.Placeable

abstract class i1_2 : Placeable.PlacementScope()
