/*
 * Stand-in for foundation's BorderKt, BackgroundKt, FocusableKt and ScrollKt, merged under the
 * obfuscated name v.n_2: h border, f background(color, shape), e background(brush), k focusable
 * (with its default mask), l rememberScrollState, m verticalScroll (true) or horizontalScroll; b is
 * CanvasKt's Canvas(modifier, onDraw), whose onDraw gets the draw scope as a z1.d_2.
 */
package v

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.coroutine.ComposerKt
import q1.o_2
import q1.r_2

object n_2 {
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as (Any?) -> Any?
        ComposerKt.call(composer) { androidx.compose.foundation.Canvas(r_2.real(modifier)) { draw(z1.d_2(this)) } }
    }

    @JvmStatic
    fun h(modifier: Modifier, width: Float, color: Long, shape: Shape): o_2 =
        o_2.of(r_2.real(modifier).border(Dp(width), Color(color.toULong()), shape))

    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): o_2 =
        o_2.of(r_2.real(modifier).background(Color(color.toULong()), shape))

    @JvmStatic
    fun e(modifier: Modifier, brush: Brush): o_2 = o_2.of(r_2.real(modifier).background(brush))

    @JvmStatic
    fun k(modifier: Modifier, interactionSource: MutableInteractionSource?, defaults: Int): o_2 =
        o_2.of(r_2.real(modifier).focusable(true, interactionSource))

    @JvmStatic
    fun l(composer: Composer): ScrollState = ComposerKt.value(composer) { rememberScrollState() }

    @JvmStatic
    fun m(modifier: Modifier, state: ScrollState, vertical: Boolean): o_2 =
        o_2.of(if (vertical) r_2.real(modifier).verticalScroll(state) else r_2.real(modifier).horizontalScroll(state))
}
