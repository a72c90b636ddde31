/*
 * Stand-in for foundation's ScrollKt, BorderKt and FocusableKt under the renamed name
 * gestures.ModifierExtras: horizontalScroll(state, reverseScrolling), rememberScroll
 * (rememberScrollState), border(width, color, shape), focusable(interactionSource) with its mask.
 */
package gestures

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import q1.o_2
import q1.r_2

object ModifierExtras {
    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean): o_2 =
        o_2.of(r_2.real(modifier).horizontalScroll(state, reverseScrolling = reverseScrolling))

    @JvmStatic fun rememberScroll(composer: Composer): ScrollState = v.n_2.l(composer)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): o_2 = v.n_2.h(modifier, width, color, shape)

    @JvmStatic
    fun focusable(modifier: Modifier, interactionSource: MutableInteractionSource?, defaults: Int): o_2 =
        v.n_2.k(modifier, interactionSource, defaults)
}
