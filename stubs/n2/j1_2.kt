/*
 * Stand-in for Compose's Placeable under the obfuscated name n2.j1_2.
 */
package n2

import androidx.compose.ui.layout.Placeable

abstract class j1_2 : Placeable()
