/*
 * Stand-in for foundation's clickable(interactionSource, indication, enabled, onClickLabel, role,
 * onClick) under the renamed name gestures.Clickables: clickable hands on to v.x_2.b (same arguments and
 * default mask).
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
    ): q1.o_2 = v.x_2.b(modifier, interactionSource, indication, enabled, label, { onClick.invoke() }, defaults)
}
