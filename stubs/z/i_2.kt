/*
 * Stand-in for foundation's InteractionSource under the obfuscated name z.i_2: the renamed member
 * a() is the interactions flow, which the real interface reads through interactions.
 */
package z

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

interface i_2 : InteractionSource {
    fun a(): Flow<Interaction>

    override val interactions: Flow<Interaction> get() = a()
}
