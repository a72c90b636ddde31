/*
 * Stand-in for androidx.compose.ui.unit.Dp under the obfuscated name m3.f_2, boxed: a is its
 * value; b(a, b) is Dp.equals of two raw values.
 */
package m3

import androidx.compose.ui.unit.Dp

class f_2(@JvmField val a: Float) {
    val real: Dp get() = Dp(a)

    override fun equals(other: Any?) = other is f_2 && Dp(other.a) == Dp(a)
    override fun hashCode() = a.hashCode()
    override fun toString() = Dp(a).toString()

    companion object {
        @JvmStatic
        fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    }
}
