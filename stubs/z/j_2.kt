/*
 * Stand-in for foundation's MutableInteractionSource under the obfuscated name z.j_2: it hands
 * on to a real interaction source, so real modifiers accept it as it is; it implements the renamed
 * names interaction.Interactions and interaction.MutableInteractionSource. a is its interactions flow.
 */
package z

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.MutableSharedFlow

class j_2(@JvmField val real: MutableInteractionSource) : interaction.Interactions, MutableInteractionSource by real {
    /** The real source's interactions, the shared flow that its emits go to. */
    @JvmField val a: MutableSharedFlow<Interaction> = real.interactions as MutableSharedFlow<Interaction>
}
