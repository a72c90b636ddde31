/*
 * Stand-in for foundation-layout's PaddingKt and SpacerKt, merged under the renamed name
 * app.ui.layout.PaddingModifiers: padding(all), padding(horizontal, vertical) (also
 * paddingSymmetric, symmetricPadding; paddingOf and paddingSymmetric with a default mask),
 * padding(start, top, end, bottom) (also paddingRect; sidePadding and withPadding with a default
 * mask), padding(start, top, end, bottom, mask) without a modifier is PaddingValues, Spacer;
 * insetsOf(insets) is WindowInsetsSizeKt's Modifier.windowInsetsStartWidth(insets).
 */
package app.ui.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsStartWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.b_2
import q1.o_2

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, all: Float): o_2 = b_2.q(modifier, all)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): o_2 = b_2.q(modifier, all)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): o_2 = b_2.r(modifier, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): o_2 = b_2.r(modifier, horizontal, vertical)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): o_2 = b_2.r(modifier, horizontal, vertical)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): o_2 =
        b_2.s(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun paddingOf(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): o_2 =
        b_2.s(modifier, horizontal, vertical, defaults)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): o_2 =
        b_2.t(modifier, start, top, end, bottom)

    @JvmStatic
    fun paddingRect(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): o_2 =
        b_2.t(modifier, start, top, end, bottom)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 =
        b_2.u(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun sidePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 =
        b_2.u(modifier, start, top, end, bottom, defaults)

    @JvmStatic
    fun withPadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): o_2 =
        b_2.u(modifier, start, top, end, bottom, defaults)

    /** PaddingValues(start, top, end, bottom) with its default mask */
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): ContentPadding =
        ContentPadding(b_2.c(start, top, end, bottom, defaults))

    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = b_2.d(composer, modifier)

    @JvmStatic fun insetsOf(insets: WindowInsets): o_2 = o_2.of(Modifier.windowInsetsStartWidth(insets))
}
