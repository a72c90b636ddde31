/*
 * Stand-ins for foundation's text selection colours under obfuscated names: u0.b1_2 is
 * TextSelectionColors (a the handle colour, as its packed value), u0.c1_2.a is
 * LocalTextSelectionColors, whose consumed value comes back as a u0.b1_2, and u0.g_2 is the
 * drawing of a selection handle (AndroidSelectionHandles' drawSelectionHandle: a teardrop in the
 * handle colour, pointing to its left or right side, drawn while iconVisible says so).
 */
package u0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class b1_2(@JvmField val a: Long)

object c1_2 {
    @JvmField
    val a = app.coroutine.l3_2(LocalTextSelectionColors) { b1_2((it as TextSelectionColors).handleColor.value.toLong()) }
}

class g_2(private val color: Long, private val iconVisible: Function0<*>, private val isLeft: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        if (iconVisible.invoke() != true) return
        val radius = size.width / 2
        val handle = Color(color.toULong())
        drawCircle(handle, radius, Offset(radius, size.height - radius))
        drawRect(handle, Offset(if (isLeft) radius else 0f, 0f), Size(radius, radius))
    }
}
