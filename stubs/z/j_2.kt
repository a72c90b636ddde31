/*
 * Stand-in for foundation's MutableInteractionSource under the obfuscated name z.j_2: it hands
 * on to a real interaction source, so real modifiers accept it as it is; it implements the renamed
 * names interaction.Interactions and interaction.MutableInteractionSource.
 */
package z

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2(@JvmField val real: MutableInteractionSource) : interaction.Interactions, MutableInteractionSource by real
