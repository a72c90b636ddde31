/*
 * Stand-in for ui's ClipKt and DrawModifierKt, merged under the obfuscated name u1.h_2: b is clip,
 * e drawBehind, f drawWithContent.
 */
package u1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import q1.o_2
import q1.r_2

object h_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): o_2 = o_2.of(r_2.real(modifier).clip(shape))

    @JvmStatic
    fun e(modifier: Modifier, block: Function1<*, *>): o_2 {
        @Suppress("UNCHECKED_CAST")
        val draw = block as (DrawScope) -> Unit
        return o_2.of(r_2.real(modifier).drawBehind { draw(this) })
    }

    @JvmStatic
    fun f(modifier: Modifier, block: Function1<*, *>): o_2 {
        @Suppress("UNCHECKED_CAST")
        val draw = block as (ContentDrawScope) -> Unit
        return o_2.of(r_2.real(modifier).drawWithContent { draw(this) })
    }
}
