/*
 * Stand-in for foundation's clickable(interactionSource, indication, enabled, onClickLabel, role,
 * onClick) under the renamed name gestures.Clickables: clickable is foundation.Clickables.clickable.
 */
package gestures

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object Clickables {
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        label: String?, onClick: Function0<*>, defaults: Int,
    ): q1.o_2 = foundation.Clickables.clickable(modifier, interactionSource, indication, enabled, label, onClick, defaults)
}
