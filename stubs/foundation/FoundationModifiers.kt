/*
 * Stand-in for foundation's BackgroundKt, ScrollKt, BorderKt and FocusableKt under the renamed name
 * foundation.FoundationModifiers: background(brush), verticalScroll (true) or horizontalScroll,
 * rememberScrollState, border(width, color, shape), focusable(interactionSource) with its mask.
 */
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import q1.o_2

object FoundationModifiers {
    @JvmStatic fun background(modifier: Modifier, brush: Brush): o_2 = v.n_2.e(modifier, brush)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, vertical: Boolean): o_2 = v.n_2.m(modifier, state, vertical)

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = v.n_2.l(composer)

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): o_2 = v.n_2.h(modifier, width, color, shape)

    @JvmStatic
    fun focusable(modifier: Modifier, interactionSource: MutableInteractionSource?, defaults: Int): o_2 =
        v.n_2.k(modifier, interactionSource, defaults)
}
