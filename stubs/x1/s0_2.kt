/*
 * Stand-in for ui-graphics' SolidColor under the obfuscated name x1.s0_2 (made from a packed
 * colour); real is the real brush.
 */
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

open class s0_2(@JvmField val a: Long) : q_2 {
    val real: SolidColor get() = SolidColor(Color(a.toULong()))
}
