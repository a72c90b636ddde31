/*
 * Stand-in for foundation-layout's PaddingKt, SpacerKt and AspectRatioKt, merged under the
 * obfuscated name b0.b_2: q padding(all), r padding(horizontal, vertical), s the same with its
 * default mask, t padding(start, top, end, bottom), u the same with its default mask, c
 * PaddingValues with its default mask, f aspectRatio, d Spacer.
 */
package b0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import q1.o_2
import q1.r_2

object b_2 {
    private fun dp(value: Float, defaults: Int, bit: Int) = Dp(if (defaults and (1 shl bit) != 0) 0f else value)

    @JvmStatic
    fun q(modifier: Modifier, all: Float): o_2 = o_2.of(r_2.real(modifier).padding(Dp(all)))

    @JvmStatic
    fun r(modifier: Modifier, horizontal: Float, vertical: Float): o_2 =
        o_2.of(r_2.real(modifier).padding(Dp(horizontal), Dp(vertical)))

    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): o_2 =
        o_2.of(r_2.real(modifier).padding(dp(horizontal, defaults, 0), dp(vertical, defaults, 1)))

    @JvmStatic
    fun t(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): o_2 =
        o_2.of(r_2.real(modifier).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 =
        o_2.of(
            r_2.real(modifier).padding(
                dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), dp(bottom, defaults, 3),
            ),
        )

    /** PaddingValues(start, top, end, bottom) with its default mask */
    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): app.ui.layout.o1_2 =
        app.ui.layout.o1_2(PaddingValues(dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), dp(bottom, defaults, 3)))

    @JvmStatic
    fun f(modifier: Modifier, ratio: Float): o_2 = o_2.of(r_2.real(modifier).aspectRatio(ratio))

    /** Spacer */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        app.coroutine.ComposerKt.call(composer) { Spacer(r_2.real(modifier)) }
    }
}
