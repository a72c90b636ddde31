/*
 * Stand-in for foundation's MutableInteractionSource under the renamed name
 * interaction.MutableInteractionSource; z.j_2, which hands on to the real source, implements it.
 */
package interaction

interface MutableInteractionSource : androidx.compose.foundation.interaction.MutableInteractionSource
