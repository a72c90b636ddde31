/*
 * Stand-in for foundation's MutableInteractionSource under the obfuscated name z.j_2: it hands
 * on to a real interaction source, so real modifiers accept it as it is.
 */
package z

import androidx.compose.foundation.interaction.MutableInteractionSource

class j_2(@JvmField val real: MutableInteractionSource) : MutableInteractionSource by real
