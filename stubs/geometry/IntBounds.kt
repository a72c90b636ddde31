/*
 * Stand-in for Compose's IntRect under the renamed name geometry.IntBounds (the real class is
 * final, so this is the same class).
 */
package geometry

typealias IntBounds = androidx.compose.ui.unit.IntRect
